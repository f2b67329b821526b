package com.norteren.phone.browser.model;

/**
 * 获取文件夹下文件夹和文件的数量
 */
public interface EssFileCountCallBack {
    /**
     * 获取文件夹下文件夹和文件的数量回调
     *
     * @param model
     * @param path
     * @param fileCount
     */
    void onFindChildFileAndFolderCount(int model, String path, String fileCount);
}
