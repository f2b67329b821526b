/*
 * Keeps the process-wide list of running DownloaderTask objects and starts new ones. start checks
 * the database for the url first, then the running count. It then inserts the record and launches
 * the task on the shared AsyncTask pool, and only then adds the task to downloadList.
 * getDownloadFile finds a running task by the file it writes.
 */
package com.norteren.phone.browser.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.database.db.DbManager;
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
        // A linear scan. Iterating a copy-on-write list works on a snapshot, so a task removing
        // itself meanwhile cannot break the loop.
        for (DownloaderTask task : downloadList) {
            if (path.equals(task.getFilePath())) {
                return task;
            }
        }
        return null;
    }

    /**
     * Records a new download of url as fileName in the download list and starts it; returns its
     * record, or null (with a toast) when the url is listed already or three downloads are running.
     */
    public static FileDownloadBean start(Context context, String url, String fileName) {
        // The duplicate check runs before the limit check, so a url already listed gets that
        // message even when three tasks are running.
        if (!DbManager.getInstance().getDownLoadOperator().queyIsHaveExists(url).isEmpty()) {
            Toast.makeText(context, "已在下载列表中", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (downloadList.size() == 3) {
            Toast.makeText(context, "下载数达最大限制", Toast.LENGTH_SHORT).show();
            return null;
        }
        FileDownloadBean bean = new FileDownloadBean();
        bean.setDownloadUrl(url);
        bean.setFileName(fileName);
        bean.setIsDownloading(true);
        bean.setLastModified(System.currentTimeMillis());
        DownloaderTask task = new DownloaderTask(context, bean);
        DbManager.getInstance().getDownLoadOperator().insertDownload(bean);
        // THREAD_POOL_EXECUTOR lets downloads run in parallel; plain execute would run AsyncTasks
        // one after another.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        // The size check above counts this list, so the limit of three depends on tasks leaving
        // the list when they end.
        downloadList.add(task);
        return bean;
    }
}
