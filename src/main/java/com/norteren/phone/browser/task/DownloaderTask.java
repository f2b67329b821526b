/*
 * Runs one HTTP download on AsyncTask's background thread while other threads read the volatile
 * progress and fileSize fields. The constructor fixes the target path, and doInBackground requests
 * the remaining bytes and writes them at the resume offset. onPostExecute or onCancelled then
 * writes the outcome back into the bean and the database. Order matters for pausing:
 * setPause(true) must come before cancel, or onCancelled keeps nothing.
 */
package com.norteren.phone.browser.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.utils.DownloadHelper;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Downloads one file of the download list into the bean's file path. A bean with a saved
 * progress and an existing file is resumed with an HTTP Range request. Progress is counted in
 * bytes and read by the list's timer through getProgress(); the bean itself gets the file size
 * once the server tells it (the list's progress maximum), and its progress when the task pauses or
 * ends. The task registered in DownloadHelper.downloadList is removed from it
 * when it ends, and a finished download is announced with the local broadcast
 * "download_progress_refresh" (extra finish_download = true).
 */
public class DownloaderTask extends AsyncTask<String, Integer, Boolean> {

    public static final String ACTION_REFRESH = "download_progress_refresh";

    private final Context context;
    private final FileDownloadBean downloadBean;
    /**
     * Also names the file when neither the bean nor the URL supplies a name.
     */
    private final long time;
    private String downloadUrl;
    private String filePath;
    /**
     * Volatile because the background thread writes these fields while other threads read them
     * through the getters.
     */
    private volatile int progress;
    private volatile int fileSize;
    private volatile boolean pause;

    public DownloaderTask(Context context, FileDownloadBean downloadBean) {
        // Only the application context is kept, so the task does not hold an activity. With no
        // context, Utils.getContext() is used.
        this.context = context != null ? context.getApplicationContext() : Utils.getContext();
        this.downloadBean = downloadBean;
        this.time = System.currentTimeMillis();
        this.downloadUrl = downloadBean.getDownloadUrl();
        this.progress = downloadBean.getDownloadProgress();
        this.fileSize = downloadBean.getFileSize();
        if (TextUtils.isEmpty(downloadBean.getFilePath())) {
            // Same folder the download list scans for loose files.
            String name = downloadBean.getFileName();
            if (TextUtils.isEmpty(name) && downloadUrl != null) {
                // Example: a URL ending in /b.mp4 gives b.mp4.
                name = Uri.parse(downloadUrl).getLastPathSegment();
            }
            if (TextUtils.isEmpty(name)) {
                name = "download_" + time;
            }
            File dir = new File(Environment.getExternalStorageDirectory(), "dsjbrowser");
            // The chosen path is written back into the bean, so later runs reuse the same file.
            downloadBean.setFilePath(new File(dir, name).getAbsolutePath());
        }
        this.filePath = downloadBean.getFilePath();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // A non-empty first parameter overrides the bean's URL.
        if (params != null && params.length > 0 && !TextUtils.isEmpty(params[0])) {
            downloadUrl = params[0];
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        RandomAccessFile out = null;
        try {
            File file = new File(filePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long start = 0;
            if (progress > 0 && file.exists()) {
                // Resumes from the smaller of the saved progress and the real file length, so a
                // file shorter than the record gets no gap. Example: progress 5000 and a 3000-byte
                // file resume at 3000.
                start = Math.min(progress, file.length());
            }
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            connection.setConnectTimeout(15 * 1000);
            connection.setReadTimeout(30 * 1000);
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            // Any status other than 200 or 206 counts as failure, for example 416 when start is
            // past the end.
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // The server ignored the range (or none was asked): start over.
                start = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                return false;
            }
            // The content length covers only this response, so the total adds the resume offset.
            // Example: start 3000 and length 7000 give 10000. When it is -1 (unknown), fileSize
            // keeps its earlier value.
            long length = connection.getContentLength();
            if (length > 0) {
                fileSize = (int) (start + length);
                downloadBean.setFileSize(fileSize);
                // Saved early so the list can show the total while bytes are still arriving.
                save();
            }
            out = new RandomAccessFile(file, "rw");
            // Cuts the file at start, so a 200 response empties the old file and a resume drops
            // any bytes past the offset.
            out.setLength(start);
            out.seek(start);
            // Reset to the real offset, which may be lower than the saved progress.
            progress = (int) start;
            in = connection.getInputStream();
            byte[] buffer = new byte[16 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Checked once per buffer, so a cancel stops the loop at the next read, and
                // AsyncTask then calls onCancelled instead of onPostExecute.
                if (isCancelled()) {
                    return false;
                }
                out.write(buffer, 0, len);
                progress += len;
            }
            // Without a content length, the total is the number of bytes received.
            if (fileSize <= 0) {
                fileSize = progress;
            }
            return true;
        } catch (Exception e) {
            // Any URL or I/O error ends as failure. Bytes already written stay in the file.
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Runs on the UI thread. The task leaves the active list whether it succeeded or failed.
        DownloadHelper.downloadList.remove(this);
        downloadBean.setIsDownloading(false);
        // Progress is kept on failure too, so the next start can resume with a Range request.
        downloadBean.setDownloadProgress(progress);
        downloadBean.setFileSize(fileSize);
        downloadBean.setLastModified(System.currentTimeMillis());
        if (success != null && success) {
            downloadBean.setIsFinished(true);
        } else {
            // A failed download shows the failure text in the speed field.
            downloadBean.setSpeed("下载失败");
        }
        // Saved before the broadcast, so receivers that read the database see the final state.
        save();
        Intent intent = new Intent(ACTION_REFRESH);
        intent.putExtra("finish_download", success != null && success);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Paused (setPause(true) before cancel): the bytes so far are kept in the bean, so the next
     * start resumes there. Cancelled otherwise (the entry was deleted): nothing is kept.
     */
    @Override
    protected void onCancelled(Boolean result) {
        // Runs on the UI thread instead of onPostExecute once the task is cancelled.
        DownloadHelper.downloadList.remove(this);
        if (pause) {
            downloadBean.setIsDownloading(false);
            downloadBean.setDownloadProgress(progress);
            downloadBean.setFileSize(fileSize);
            save();
        }
    }

    private void save() {
        // Only beans stored in the database (with an id) can be updated.
        if (downloadBean.getId() == null) {
            return;
        }
        try {
            // Database errors are swallowed, so a failed update changes only the bean in memory.
            DbManager.getInstance().getDownLoadOperator().updateSingleDownload(downloadBean);
        } catch (Exception ignored) {
        }
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    /**
     * When the task was created (ms since the epoch).
     */
    public long getTime() {
        return time;
    }

    /**
     * Bytes downloaded so far.
     */
    public int getProgress() {
        return progress;
    }

    /**
     * Total bytes of the file, 0 while unknown.
     */
    public int getFileSize() {
        return fileSize;
    }
}
