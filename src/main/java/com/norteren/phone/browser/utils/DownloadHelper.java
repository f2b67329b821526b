package com.norteren.phone.browser.utils;

import com.norteren.phone.browser.task.DownloaderTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The running download tasks (at most three are started by the download list).
 */
public class DownloadHelper {

    /**
     * Read by the list's timer thread while tasks add and remove themselves, so it is copy-on-write.
     */
    public static List<DownloaderTask> downloadList = new CopyOnWriteArrayList<>();

    /**
     * The running task writing to path, or null.
     */
    public static DownloaderTask getDownloadFile(String path) {
        if (path == null) {
            return null;
        }
        for (DownloaderTask task : downloadList) {
            if (path.equals(task.getFilePath())) {
                return task;
            }
        }
        return null;
    }
}
