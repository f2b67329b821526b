/*
 * Maps one post: fileType tells how to read the attached files, dynamicFileList holds them, and
 * simpleUserInfo gives the poster's nickname. Each file entry carries both fileUrl and
 * firstImagePath, and which one matters depends on the fileType of the enclosing post, not on the
 * entry itself.
 */
package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * A dynamic post of a user. fileType 1 is a video (fileUrl plays it), other types are images
 * (firstImagePath shows them).
 */
public class SingleDynamicBean {
    /**
     * A primitive int, so a post whose type was never set reads as 0 and falls in the image case,
     * not the video one.
     */
    private int fileType;
    /**
     * May be null or empty; nothing here guarantees at least one file before a caller reads the
     * first entry.
     */
    private List<DynamicFileListBean> dynamicFileList;
    private SimpleUserInfoBean simpleUserInfo;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public List<DynamicFileListBean> getDynamicFileList() {
        return dynamicFileList;
    }

    public void setDynamicFileList(List<DynamicFileListBean> dynamicFileList) {
        this.dynamicFileList = dynamicFileList;
    }

    public SimpleUserInfoBean getSimpleUserInfo() {
        return simpleUserInfo;
    }

    public void setSimpleUserInfo(SimpleUserInfoBean simpleUserInfo) {
        this.simpleUserInfo = simpleUserInfo;
    }

    public static class SimpleUserInfoBean {
        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    public static class DynamicFileListBean {
        private String fileUrl;
        private String firstImagePath;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFirstImagePath() {
            return firstImagePath;
        }

        public void setFirstImagePath(String firstImagePath) {
            this.firstImagePath = firstImagePath;
        }
    }
}
