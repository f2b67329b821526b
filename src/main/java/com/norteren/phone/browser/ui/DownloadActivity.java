/*
 * Lets the user start one download by URL and watch it. The download button checks the typed
 * address and hands it to DownloadHelper, which returns the record. The activity then looks up the
 * running DownloaderTask by the record's file path, and showProgress polls that task on the main
 * thread. The download field links the start, progress and open buttons, so open does nothing
 * until a download started here has finished. The history list is bound to DownloadViewModel's
 * rows, the same kind of rows DownloadListActivity shows.
 */
package com.norteren.phone.browser.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.webkit.URLUtil;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.databinding.ActivityDownloadBinding;
import com.norteren.phone.browser.mvvm.DownedItemModel;
import com.norteren.phone.browser.mvvm.DownloadViewModel;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.task.DownloaderTask;
import com.norteren.phone.browser.utils.DownloadHelper;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Download from a URL (the download manager's "新建下载"): the address typed in goes into the
 * download list, its progress and path show here and "打开" opens the finished file; "播放" plays
 * the address instead. The list below holds the downloads so far (DownloadViewModel's rows).
 */
public class DownloadActivity extends BaseActivity<ActivityDownloadBinding, PrivacyViewModel> {
    /**
     * Drives the history list and is registered as an observer of this activity's lifecycle.
     */
    private DownloadViewModel downloads;
    /**
     * Null until a valid address has been started; the open button checks it.
     */
    private FileDownloadBean download;
    private DownloaderTask task;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        downloads = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(DownloadViewModel.class);
        getLifecycle().addObserver(downloads);
        BindingRecyclerViewAdapters.setAdapter(binding.historyList, downloads.itemBinding, downloads.downloadItemModels, downloads.adapter, null, null, null);
        downloads.setLinearLayoutManager(this, (LinearLayoutManager) binding.historyList.getLayoutManager());
        binding.btnCancel.setOnClickListener(v -> binding.editUrl.setText(""));
        binding.btnPlay.setOnClickListener(v -> VideoPlayActivity.LaunchActivity(this, binding.editUrl.getText().toString().trim()));
        binding.btnDownload.setOnClickListener(v -> {
            String url = binding.editUrl.getText().toString().trim();
            // Only http and https addresses pass. Anything else, including an empty field, only
            // shows a toast.
            if (!URLUtil.isNetworkUrl(url)) {
                ToastUtils.show("请输入正确的地址");
                return;
            }
            // The file name is guessed from the URL alone, for example .../a/song.mp3 gives
            // song.mp3. A null result leaves the screen unchanged.
            download = DownloadHelper.start(this, url, URLUtil.guessFileName(url, null, null));
            if (download != null) {
                // The task is found by the record's file path, so the path DownloadHelper chose
                // serves as the key.
                task = DownloadHelper.getDownloadFile(download.getFilePath());
                binding.downPath.setText(download.getFilePath());
                showProgress();
            }
        });
        binding.downOpen.setOnClickListener(v -> {
            if (download != null && download.getIsFinished()) {
                // Opening reuses the list row's click behaviour by wrapping the record in a
                // DownedItemModel.
                new DownedItemModel(downloads, download, this).itemClick.execute();
            }
        });
    }

    /** The download's progress, every half second until it ends. */
    private void showProgress() {
        // An unknown size (0 or less) shows 0%. Otherwise, 2,500,000 of 10,000,000 bytes gives
        // 100L*2,500,000/10,000,000 = 25; the long literal makes the multiplication long.
        int percent = task.getFileSize() > 0 ? (int) (100L * task.getProgress() / task.getFileSize()) : 0;
        binding.downProgressBar.setProgress(percent);
        binding.downPro.setText(percent + "%  " + Formatter.formatFileSize(this, task.getProgress()));
        // Reposts itself every 500 ms until the task's status is FINISHED. The last call still
        // draws the final percentage before the loop stops.
        if (task.getStatus() != AsyncTask.Status.FINISHED) {
            binding.downProgressBar.postDelayed(this::showProgress, 500);
        }
    }
}
