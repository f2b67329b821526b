/*
 * A serializable group of VideoInfoData items that share a folder path. The name shown for the
 * group is derived from that path, not simply stored.
 */
package com.norteren.phone.browser.data.entity;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class VideoFolderListBean implements Serializable {

    private List<VideoInfoData> data;
    private String folderPath;
    private String name;

    public List<VideoInfoData> getData() {
        return data;
    }

    public void setData(List<VideoInfoData> data) {
        this.data = data;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getName() {
        // The stored name is returned only when folderPath is null, empty or starts with "http".
        // Otherwise the last path segment is returned, so "/sdcard/Movies/Clips" gives "Clips" and
        // setName has no visible effect.
        if (TextUtils.isEmpty(folderPath) || folderPath.startsWith("http")){
            return name;
        }else{
            File file = new File(folderPath);
            return file.getName();
        }
    }

    public void setName(String name) {
        this.name = name;
    }
}
