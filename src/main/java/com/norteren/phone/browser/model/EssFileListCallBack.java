package com.norteren.phone.browser.model;

import java.util.List;

/**
 * Callback that receives the files found under a path.
 */
public interface EssFileListCallBack {
    /**
     * 获取文件列表回调
     *
     * @param path
     * @param dataList
     */
    void onFindFileList(String path, List<EssFile> dataList);
}
