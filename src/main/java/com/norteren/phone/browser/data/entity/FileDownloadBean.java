package com.norteren.phone.browser.data.entity;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FileDownloadBean {
    @Id(autoincrement = true)
    private Long id;
    @SerializedName("DownloadUrl")
    private String downloadUrl;
    @SerializedName("IsDownloading")
    private boolean isDownloading;
    @SerializedName("IsFinished")
    private boolean isFinished;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("FilePath")
    private String filePath;
    @SerializedName("Speed")
    private String speed = "--KB/s";
    @SerializedName("LastModified")
    private long lastModified;
    @SerializedName("DownloadProgress")
    private int downloadProgress;
    @SerializedName("FileSize")
    private int fileSize;
    private boolean isCheck;

    @Generated(hash = 641878638)
    public FileDownloadBean(Long id, String downloadUrl, boolean isDownloading,
            boolean isFinished, String fileName, String filePath, String speed,
            long lastModified, int downloadProgress, int fileSize,
            boolean isCheck) {
        this.id = id;
        this.downloadUrl = downloadUrl;
        this.isDownloading = isDownloading;
        this.isFinished = isFinished;
        this.fileName = fileName;
        this.filePath = filePath;
        this.speed = speed;
        this.lastModified = lastModified;
        this.downloadProgress = downloadProgress;
        this.fileSize = fileSize;
        this.isCheck = isCheck;
    }

    @Generated(hash = 753720176)
    public FileDownloadBean() {
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean getIsDownloading() {
        return this.isDownloading;
    }

    public void setIsDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public boolean getIsFinished() {
        return this.isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSpeed() {
        return this.speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public int getDownloadProgress() {
        return this.downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public boolean getIsCheck() {
        return this.isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
