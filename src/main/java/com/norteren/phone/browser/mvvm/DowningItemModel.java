/*
 * Backs one row of the in-progress downloads list, where a click starts or pauses a download
 * unless the list is in edit mode. The constructor binds the name, progress against the file size,
 * the speed text, a play or pause icon that follows isDownloading, and a type icon picked from the
 * extension. Starting allows at most three running tasks in the shared
 * DownloadHelper.downloadList. It resumes from the parent's pauseList record when the file is
 * already on disk, then runs a DownloaderTask and registers it. Pausing finds that task by file
 * path, cancels it, takes it out of downloadList and stores the bean in pauseList under its URL,
 * and pauseListRemoveLog is updated to match each time.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.task.DownloaderTask;
import com.norteren.phone.browser.utils.DownloadHelper;
import com.norteren.phone.browser.utils.FileUtil;

import java.io.File;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DowningItemModel extends MultiItemViewModel<DownloadViewModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> speed = new ObservableField<>("");
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    /**
     * Progress and max are taken from the bean's progress and file size, so the bar is only right
     * while both use the same unit.
     */
    public ObservableInt progress = new ObservableInt();
    public ObservableInt max = new ObservableInt();
    /**
     * Shows the pause icon while downloading and the download icon while stopped; every place that
     * changes isDownloading changes this too.
     */
    public ObservableInt pasueImg = new ObservableInt();
    public ObservableInt iconImg = new ObservableInt();
    private boolean edit = false;

    public ObservableInt checkVisibility = new ObservableInt();

    public ObservableInt imgSrc = new ObservableInt();
    private FileDownloadBean downloadBean;
    private Activity context;

    public BindingCommand imgClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Parent-driven edit toggle; `select` sets the initial checkmark, and leaving edit mode only
     * hides it.
     */
    public void edit(boolean is, boolean select) {
        edit = is;
        if (edit) {
            checkVisibility.set(View.VISIBLE);
            if (select) {
                imgSrc.set(R.mipmap.gou_select);
            } else {
                imgSrc.set(R.mipmap.gou_unselect);
            }
        } else {
            checkVisibility.set(View.GONE);
        }
    }


    public DowningItemModel(DownloadViewModel viewModel, final FileDownloadBean fileDownloadBean, Activity context) {
        super(viewModel);
        this.downloadBean = fileDownloadBean;
        this.context = context;
        // A null bean leaves every bound field at its default; itemClick also returns early on a
        // null bean outside edit mode.
        if (fileDownloadBean == null) {
            return;
        }
        text.set(fileDownloadBean.getFileName());
        progress.set(fileDownloadBean.getDownloadProgress());
        max.set(fileDownloadBean.getFileSize());
        speed.set(fileDownloadBean.getSpeed());
        if (fileDownloadBean.getIsDownloading()) {
            pasueImg.set(R.drawable.icon_download_pause);
        } else {
            pasueImg.set(R.drawable.icon_download);
        }
        checkVisibility.set(View.GONE);
        String extensionName = FileUtil.getExtensionName(fileDownloadBean.getFileName());
        switch (extensionName) {
            case "pdf":
                iconImg.set(R.drawable.icon_download_pdf);
                break;
            case "doc":
            case "docx":
            case "xlsx":
            case "xls":
            case "pptx":
            case "ppt":
                iconImg.set(R.drawable.icon_download_pdf);
                break;
            case "zip":
            case "rar":
            case "7z":
                iconImg.set(R.drawable.icon_file);
                break;
            case "jpg":
            case "gif":
            case "png":
            case "bmp":
            case "jpeg":
                iconImg.set(R.drawable.icon_download_pic);
                break;
            case "mp3":
            case "mid":
            case "wav":
            case "ogg":
            case "m4a":
            case "xmf":
                iconImg.set(R.drawable.icon_download_video);
                break;
            case "mp4":
            case "3gp":
                iconImg.set(R.drawable.icon_download_video);
                break;
            case "apk":
                iconImg.set(R.drawable.icon_download_apk);
                break;
            case "txt":
                iconImg.set(R.drawable.icon_download_pdf);
                break;
            case "php":
            case "jsp":
            case "html":
            case "htm":
            case "xml":
                iconImg.set(R.drawable.icon_file);
                break;
            default:
                iconImg.set(R.drawable.icon_file);
                break;

        }
    }

    public BindingCommand longClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (edit) {
                return;
            }
            // Switches the parent into edit mode by this row's index and marks this row selected,
            // unless already editing.
            viewModel.notifyEditMode(viewModel.downloadItemModels.indexOf(DowningItemModel.this), false);
            viewModel.saveDeleteItems(true, DowningItemModel.this, downloadBean);
        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (edit) {
                // The selection state is read from imgSrc; true is passed when the row becomes
                // selected and false when it is deselected.
                if (imgSrc.get() == R.mipmap.gou_select) {
                    imgSrc.set(R.mipmap.gou_unselect);
                    viewModel.saveDeleteItems(false, DowningItemModel.this, downloadBean);
                } else {
                    imgSrc.set(R.mipmap.gou_select);
                    viewModel.saveDeleteItems(true, DowningItemModel.this, downloadBean);
                }
            } else {
                if (downloadBean == null) {
                    return;
                }
                if (!downloadBean.getIsDownloading()) {
                    // Refuses to start when the shared list already holds three tasks, so at most
                    // three downloads run at once.
                    if (DownloadHelper.downloadList.size() == 3) {
                        Toast.makeText(context, "下载数达最大限制", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 未在下载中
                    pasueImg.set(R.drawable.icon_download_pause);
                    speed.set(downloadBean.getSpeed());
                    downloadBean.setIsDownloading(true);
                    // 文件已存在且有暂停记录时从暂停处继续
                    if (new File(downloadBean.getFilePath()).exists() && viewModel.pauseList.get(downloadBean.getDownloadUrl()) != null) {
                        downloadBean.setDownloadProgress(viewModel.pauseList.get(downloadBean.getDownloadUrl()).getDownloadProgress());
                    } else {
                        downloadBean.setDownloadProgress(0);
                    }
                    DownloaderTask downloaderTask = new DownloaderTask(context, downloadBean);
                    // The thread-pool executor lets several downloads run in parallel instead of
                    // queueing on AsyncTask's default serial executor.
                    downloaderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadBean.getDownloadUrl());
                    // The task is registered so the pause branch can find it by file path, and the
                    // URL moves from pauseList into pauseListRemoveLog.
                    DownloadHelper.downloadList.add(downloaderTask);
                    viewModel.pauseListRemoveLog.add(downloadBean.getDownloadUrl());
                    viewModel.pauseList.remove(downloadBean.getDownloadUrl());
                } else {
                    // pause
                    downloadBean.setIsDownloading(false);
                    // The icon and speed text change before the task lookup, so the row shows
                    // paused even when no running task is found.
                    pasueImg.set(R.drawable.icon_download);
                    speed.set("暂停");
                    DownloaderTask downloaderTask = DownloadHelper.getDownloadFile(downloadBean.getFilePath());
                    if (downloaderTask == null) {
                        return;
                    }
                    // Copies the task's URL into the bean so the pauseList key matches the URL the
                    // task used, which the start branch later looks up.
                    downloadBean.setDownloadUrl(downloaderTask.getDownloadUrl());
                    // The pause flag is set before cancel(true), which may interrupt the worker
                    // thread, so the flag is already in place by then.
                    downloaderTask.setPause(true);
                    downloaderTask.cancel(true);
                    DownloadHelper.downloadList.remove(downloaderTask);
                    // The stored bean carries its current progress, which the start branch copies
                    // back when the download resumes.
                    viewModel.pauseList.put(downloadBean.getDownloadUrl(), downloadBean);
                    viewModel.pauseListRemoveLog.remove(downloadBean.getDownloadUrl());

                }
            }
        }
    });
}
