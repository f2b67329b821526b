package com.norteren.phone.browser.data.entity;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity
public class DownLoadBean {

    @Id(autoincrement = true)
    private Long id;
    @SerializedName("DownloadUrl")
    public String downloadUrlo;
    @SerializedName("DownloadPATH")
    public String downloadPATH;
    @SerializedName("DownloadNAME")
    public String downloadName;
    @SerializedName("DownloadSIZE")
    public int downloadSIZE;
    @SerializedName("DownloadLENGTH")
    public int downloadLENGTH;
    @SerializedName("DownloadTIME")
    public Date downloadTIME;

    @Generated(hash = 908612134)
    public DownLoadBean(String downloadUrlo, String downloadPATH, String downloadName, int downloadSIZE, int downloadLENGTH, Date downloadTIME, Long id) {
        this.downloadUrlo = downloadUrlo;
        this.downloadPATH = downloadPATH;
        this.downloadName = downloadName;
        this.downloadSIZE = downloadSIZE;
        this.downloadLENGTH = downloadLENGTH;
        this.downloadTIME = downloadTIME;
        this.id = id;
    }

    @Generated(hash = 2027322532)
    public DownLoadBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownloadUrlo() {
        return this.downloadUrlo;
    }

    public void setDownloadUrlo(String downloadUrlo) {
        this.downloadUrlo = downloadUrlo;
    }

    public String getDownloadPATH() {
        return this.downloadPATH;
    }

    public void setDownloadPATH(String downloadPATH) {
        this.downloadPATH = downloadPATH;
    }

    public String getDownloadName() {
        return this.downloadName;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }

    public int getDownloadSIZE() {
        return this.downloadSIZE;
    }

    public void setDownloadSIZE(int downloadSIZE) {
        this.downloadSIZE = downloadSIZE;
    }

    public int getDownloadLENGTH() {
        return this.downloadLENGTH;
    }

    public void setDownloadLENGTH(int downloadLENGTH) {
        this.downloadLENGTH = downloadLENGTH;
    }

    public Date getDownloadTIME() {
        return this.downloadTIME;
    }

    public void setDownloadTIME(Date downloadTIME) {
        this.downloadTIME = downloadTIME;
    }

}
