/*
 * Drives the download list screen: it loads download records from the repository and merges in
 * files found in the dsjbrowser folder on external storage. Each resulting bean becomes a downing
 * or downed row in downloadItemModels. A one-second timer refreshes the progress and speed of
 * visible running rows, and a local broadcast carrying finish_download reloads the whole list.
 * Edit mode starts in notifyEditMode, rows report their checks through saveDeleteItems into two
 * parallel selection lists, and deleteCommond removes the chosen rows, records, files and running
 * tasks. setLinearLayoutManager must be called before the timer tick or the receiver does
 * anything, and onDestroy writes the pauseList beans back as not downloading.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.task.DownloaderTask;
import com.norteren.phone.browser.utils.DownloadHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DownloadViewModel extends BaseViewModel<BrowserRepository> {
    public SearchAdapter adapter = new SearchAdapter();
    /**
     * Keyed by download url and filled only from database records in getAllDownload; onDestroy
     * saves every bean still here, so removing an entry on delete keeps that record from being
     * rewritten.
     */
    public Map<String, FileDownloadBean> pauseList = new LinkedHashMap<>();
    /**
     * Collects urls that deleteCommond takes out of pauseList; each reload clears it.
     */
    public List<String> pauseListRemoveLog = new ArrayList<>();
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * Holds a drawable resource id for the delete bar background, set to delete_bg whenever a
     * selection becomes possible.
     */
    public ObservableInt llDeleteBg = new ObservableInt();
    public ObservableBoolean canClickDelete = new ObservableBoolean();
    /**
     * Despite the name, this holds a mipmap resource id for the select-all icon, and
     * imgSelectClickCommond reads it back as the select-all state.
     */
    public ObservableInt deleteSrcVisibility = new ObservableInt();
    public ObservableInt deleteVisibility = new ObservableInt();
    /**
     * Rows are built by walking datas in order, so a row's position equals its bean's index in
     * datas, which showNetSpeed relies on.
     */
    public ObservableList<MultiItemViewModel> downloadItemModels = new ObservableArrayList<>();//下载、已下载多条目
    /**
     * Kept parallel to deleteDownloads: a checked row goes here and its bean goes there.
     */
    public ObservableList<MultiItemViewModel> deleteItemModels = new ObservableArrayList<>();//删除多条目
    private LinearLayoutManager linearLayoutManager;
    public static final String TYPE_DOWNING = "downing";
    public static final String TYPE_DOWNED = "downed";
    /**
     * Set by setLinearLayoutManager; until then the timer tick does nothing, and rows built by the
     * constructor's first load receive null.
     */
    private Activity context;

    public UIChangeObservable uc = new UIChangeObservable();

    //封装一个界面变化的observable
    public class UIChangeObservable {
        //退出编辑模式
        public SingleLiveEvent deleteVisibilityEvent = new SingleLiveEvent();
        //进入编辑模式
        public SingleLiveEvent deleteGoneEvent = new SingleLiveEvent();
    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //取消事件
    public BindingCommand cancelClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Takes every row out of edit mode and fires deleteVisibilityEvent; the selection
            // lists are left as they are, because notifyEditMode clears them on the next entry.
            notifyNormalMode();
            deleteVisibility.set(View.GONE);
        }
    });


    public DownloadViewModel(Application application, BrowserRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
        canClickDelete.set(true);
        deleteVisibility.set(View.GONE);
        // Starting unchecked means the first tap on the icon selects all.
        deleteSrcVisibility.set(R.mipmap.gou_unselect);
        // Starts the asynchronous load before any activity or layout manager is known.
        getAllDownload();
        timer = new Timer();
        //定时查询网速并刷新
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context != null) {
                    context.runOnUiThread(() -> showNetSpeed());
                }
            }
        }, 0, 1000);
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Item types here are Strings: TYPE_DOWNING picks the downloading layout, and any
            // other value gets the record layout.
            if (item.getItemType().equals(TYPE_DOWNING)) {
                // BR.viewModel is bound for both layouts; only the layout resource differs by
                // item type.
                itemBinding.set(BR.viewModel, R.layout.downloading_list_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.download_record_list_item);
            }
        }
    });
    /**
     * File names from database records; folder files with one of these names are not listed a
     * second time.
     */
    private List<String> names = new ArrayList<>();
    private File[] files;
    /**
     * Beans checked for deletion, kept parallel to deleteItemModels.
     */
    private List<FileDownloadBean> deleteDownloads = new ArrayList<>();

    //删除
    public BindingCommand deleteCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进行删除文件
            for (MultiItemViewModel viewModel : deleteItemModels) {
                // The chosen rows go first; the loop below then takes only the remaining rows out
                // of edit mode.
                downloadItemModels.remove(viewModel);
            }
            for (MultiItemViewModel downloadItemModel : downloadItemModels) {
                if (downloadItemModel.getItemType().equals(TYPE_DOWNING)) {
                    ((DowningItemModel) downloadItemModel).edit(false, false);
                } else {
                    ((DownedItemModel) downloadItemModel).edit(false, false);
                }
            }
            deleteVisibility.set(View.GONE);
            // If every row was deleted, the empty view replaces the list.
            if (downloadItemModels.size() == 0) {
                emptyVisibility.set(View.VISIBLE);
            }
            // Each bean's database record goes (also of a download resumed here, which has left
            // pauseList); entries found only on disk have no url and just lose the file and any
            // running task.
            for (FileDownloadBean deleteDownload : deleteDownloads) {
                DbManager.getInstance().getDownLoadOperator().deleteDownload(deleteDownload);
                datas.remove(deleteDownload);
                if(pauseList.containsKey(deleteDownload.getDownloadUrl())){
                    pauseList.remove(deleteDownload.getDownloadUrl());
                    pauseListRemoveLog.add(deleteDownload.getDownloadUrl());
                }
                //删除已下载文件
                File deleteFile = new File(deleteDownload.getFilePath());
                // The boolean result is ignored, so a file already gone leaves nothing to report.
                deleteFile.delete();
                // The running task is looked up by file path, the same key getAllDownload uses.
                DownloaderTask downloadFile = DownloadHelper.getDownloadFile(deleteDownload.getFilePath());
                if (downloadFile != null) {
                    //取消正在进行的下载
                    downloadFile.cancel(true);
                }
                pauseListRemoveLog.add(deleteDownload.getDownloadUrl());
                pauseList.remove(deleteDownload.getDownloadUrl());
            }
            // Fires the exit-edit event after all removals are done.
            uc.deleteVisibilityEvent.call();
        }
    });
    /**
     * Beans behind the rows: database records first, then loose folder files, in the same order as
     * downloadItemModels.
     */
    private List<FileDownloadBean> datas = new ArrayList<>();

    /**
     * Supplies the activity that the timer tick, the row models and the receiver need, and
     * registers the receiver; it has to run once the screen has its layout manager.
     */
    public void setLinearLayoutManager(Activity activity, LinearLayoutManager layoutManager) {
        this.linearLayoutManager = layoutManager;
        this.context = activity;
        registerDownload();
    }

    //全选
    public BindingCommand imgSelectClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The icon's current resource id serves as the select-all state, so the tap toggles
            // it.
            if (deleteSrcVisibility.get() == R.mipmap.gou_unselect) {//点击了全选
                deleteSrcVisibility.set(R.mipmap.gou_select);
                canClickDelete.set(true);
                llDeleteBg.set(R.drawable.delete_bg);
                // notifyEditMode empties both selection lists, so they are refilled after this
                // call and not before.
                notifyEditMode(-1, true);
                deleteDownloads = new ArrayList<>();
                // Copies every bean, loose folder files included, so deleteCommond also removes
                // their files.
                deleteDownloads.addAll(datas);
                deleteItemModels.clear();
                deleteItemModels.addAll(downloadItemModels);
            } else {
                //取消全选
                deleteSrcVisibility.set(R.mipmap.gou_unselect);
                canClickDelete.set(false);
                // Every row stays in edit mode but unchecked, and delete is disabled until
                // something is checked.
                notifyEditMode(-1, false);
                deleteDownloads = new ArrayList<>();
                deleteItemModels.clear();
            }
        }
    });

    /**
     * Receives download_progress_refresh broadcasts; only an intent whose finish_download extra is
     * true triggers a full reload, and any other broadcast is ignored here.
     */
    private BroadcastReceiver downloadStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("finish_download", false)) {//true下载完成
                getAllDownload();
            }
        }
    };
    private Timer timer;
    /**
     * Size of DownloadHelper.downloadList, refreshed on each load and each tick; it caps how many
     * downloading rows one tick inspects.
     */
    private int downloadingCount;

    /**
     * Rebuilds datas, pauseList and the rows from a repository query plus a scan of the download
     * folder; the constructor and the finish_download broadcast call it.
     */
    private void getAllDownload() {
        downloadingCount = DownloadHelper.downloadList.size();
        names = new ArrayList<>();
        // These clears happen at once, before the query result arrives, so a tick in between sees
        // an empty datas and returns early.
        datas.clear();
        pauseList.clear();
        pauseListRemoveLog.clear();
        Observable.create((ObservableEmitter<List<FileDownloadBean>> emitter) -> {
            // Emits one list of records from the repository.
            emitter.onNext(model.queryDownLoad());
        }).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //异常转换
                .subscribe(mDownloadData -> {
                    // With no database records the folder is still scanned, so loose files are
                    // listed too.
                    if (mDownloadData != null) {
                        for (FileDownloadBean mDownloadDatum : mDownloadData) {
                            // If two records share a url, the later one replaces the earlier in
                            // pauseList, while datas keeps both.
                            pauseList.put(mDownloadDatum.getDownloadUrl(), mDownloadDatum);
                            names.add(mDownloadDatum.getFileName());
                        }
                        datas.addAll(mDownloadData);
                        File file = new File(Environment.getExternalStorageDirectory(), "dsjbrowser");
                        // The folder is made when missing, so that the records show before a
                        // download has made it.
                        if (file.exists() || file.mkdirs()) {
                            files = file.listFiles();
                            if (files != null) {
                                for (File fi : files) {
                                    if (!fi.isDirectory()) {
                                        // A record whose name matches a folder file hides that
                                        // file, so a.apk shows up once, as its record.
                                        if (!names.contains(fi.getName())) {
                                            FileDownloadBean downloadBean = new FileDownloadBean();
                                            // If a task is registered for this path, the row
                                            // counts as in progress and copies the task's time,
                                            // progress, size and url; otherwise the file counts as
                                            // finished, with its disk time and length.
                                            DownloaderTask downloadFile = DownloadHelper.getDownloadFile(fi.getAbsolutePath());
                                            downloadBean.setFileName(fi.getName());
                                            if (downloadFile != null) {
                                                downloadBean.setIsDownloading(true);
                                                downloadBean.setIsFinished(false);
                                                downloadBean.setLastModified(downloadFile.getTime());
                                                downloadBean.setDownloadProgress(downloadFile.getProgress());
                                                downloadBean.setFileSize(downloadFile.getFileSize());
                                                downloadBean.setDownloadUrl(downloadFile.getDownloadUrl());
                                            } else {
                                                downloadBean.setIsDownloading(false);
                                                downloadBean.setIsFinished(true);
                                                downloadBean.setLastModified(fi.lastModified());
                                                downloadBean.setFileSize((int) fi.length());
                                            }
                                            downloadBean.setFilePath(fi.getAbsolutePath());
                                            datas.add(downloadBean);
                                        }
                                    }
                                }
                            }
                            // The empty view shows only when there are neither records nor loose
                            // files.
                            if (datas == null || datas.size() == 0) {
                                emptyVisibility.set(View.VISIBLE);
                            } else {
                                emptyVisibility.set(View.GONE);
                            }

                            // Rows are rebuilt from scratch so that their indexes match datas
                            // again.
                            downloadItemModels.clear();
                            for (FileDownloadBean data : datas) {
                                // The finished flag alone picks the row model and layout.
                                if (data.getIsFinished()) {
                                    MultiItemViewModel multiItemViewModel = new DownedItemModel(this, data, context);
                                    multiItemViewModel.multiItemType(TYPE_DOWNED);
                                    downloadItemModels.add(multiItemViewModel);
                                } else {
                                    MultiItemViewModel multiItemViewModel = new DowningItemModel(this, data, context);
                                    multiItemViewModel.multiItemType(TYPE_DOWNING);
                                    downloadItemModels.add(multiItemViewModel);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        emptyVisibility.set(View.VISIBLE);
                    }
                }, throwable -> {
                    // On failure only a toast appears; datas and pauseList stay empty from the
                    // clears above.
                    ToastUtils.show("查询出现异常");
                });
    }

    /**
     * pos selects one row by list index, or pass -1 with allselect. Every row enters edit mode and
     * only the chosen ones start checked; a selection left from an earlier edit is dropped.
     */
    public void notifyEditMode(int pos, boolean allselect) {
        // The edit event fires before any row switches mode.
        uc.deleteGoneEvent.call();
        deleteItemModels.clear();
        deleteDownloads.clear();
        for (int i = 0; i < downloadItemModels.size(); i++) {
            MultiItemViewModel downloadItemModel = downloadItemModels.get(i);
            if (downloadItemModel.getItemType().equals(TYPE_DOWNING)) {
                DowningItemModel downingItemModel = (DowningItemModel) downloadItemModel;
                if (allselect) {
                    downingItemModel.edit(true, true);
                } else {
                    if (pos == i) {
                        downingItemModel.edit(true, true);
                    } else {
                        downingItemModel.edit(true, false);
                    }
                }
            } else {
                DownedItemModel downedItemModel = (DownedItemModel) downloadItemModel;
                if (allselect) {
                    downedItemModel.edit(true, true);
                } else {
                    if (pos == i) {
                        downedItemModel.edit(true, true);
                    } else {
                        downedItemModel.edit(true, false);
                    }
                }
            }
        }
        deleteVisibility.set(View.VISIBLE);
    }

    /**
     * Leaves the selection lists and deleteVisibility as they are; callers such as
     * cancelClickCommond hide the bar themselves.
     */
    public void notifyNormalMode() {
        for (MultiItemViewModel downloadItemModel : downloadItemModels) {
            if (downloadItemModel.getItemType().equals(TYPE_DOWNING)) {
                DowningItemModel downingItemModel = (DowningItemModel) downloadItemModel;
                downingItemModel.edit(false, false);
            } else {
                DownedItemModel downedItemModel = (DownedItemModel) downloadItemModel;
                downedItemModel.edit(false, false);
            }
        }
        uc.deleteVisibilityEvent.call();
    }

    /**
     * Called when a row's check changes: the row and its bean are added or removed together. With
     * 3 rows, 0 checked disables delete and shows the unselected icon; 3 checked shows the
     * selected icon; 1 or 2 keep the unselected icon but enable delete.
     */
    public void saveDeleteItems(boolean isChecked, MultiItemViewModel multiItemViewModel, FileDownloadBean mDownloadDatum) {
        if (isChecked) {
            deleteItemModels.add(multiItemViewModel);
            deleteDownloads.add(mDownloadDatum);
        } else {
            if (deleteItemModels.contains(multiItemViewModel)) {
                deleteItemModels.remove(multiItemViewModel);
            }
            if (deleteDownloads.contains(mDownloadDatum)) {
                deleteDownloads.remove(mDownloadDatum);
            }
        }
        if (deleteItemModels.size() == 0) {
            canClickDelete.set(false);
            deleteSrcVisibility.set(R.mipmap.gou_unselect);
        } else if (deleteItemModels.size() == downloadItemModels.size()) {
            deleteSrcVisibility.set(R.mipmap.gou_select);
            canClickDelete.set(true);
            llDeleteBg.set(R.drawable.delete_bg);
        } else if (deleteItemModels.size() != downloadItemModels.size()) {
            deleteSrcVisibility.set(R.mipmap.gou_unselect);
            canClickDelete.set(true);
            llDeleteBg.set(R.drawable.delete_bg);
        }
    }

    /**
     * Posted to the UI thread by the timer, so the datas reads do not overlap a reload.
     */
    private void showNetSpeed() {
        // Nothing happens until setLinearLayoutManager has run and at least one bean is loaded.
        if (linearLayoutManager == null || datas.size() == 0) {
            return;
        }
        downloadingCount = DownloadHelper.downloadList.size();
        int downloadingChecked = 0;
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        // Visible adapter positions index datas directly, which relies on rows and beans sharing
        // one order.
        for (int i = linearLayoutManager.findFirstVisibleItemPosition(); i <= linearLayoutManager.findLastVisibleItemPosition(); i++) {
            if (i < datas.size()) {
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so negative
                // positions are skipped.
                if (i > -1 && datas.get(i).getIsDownloading()) {
                    downloadingChecked++;
                    // The tick ends once more downloading rows have been seen than there are
                    // registered tasks.
                    if (downloadingChecked > downloadingCount) {
                        return;
                    }
                    final DownloaderTask downloadFile = DownloadHelper.getDownloadFile(datas.get(i).getFilePath());
                    // A downloading row with no task ends the whole tick, not only this row.
                    if (downloadFile == null) {
                        return;
                    }
                    final int progress = downloadFile.getProgress();
                    // A progress of 0, or one equal to the stored value, leaves the row untouched.
                    if (progress != 0) {
                        if (datas.get(i) != null && progress != datas.get(i).getDownloadProgress()) {
                            // getChildAt takes an index among the laid-out children, so the
                            // position is made relative to the first visible one.
                            final View view = linearLayoutManager.getChildAt(i - firstVisible);
                            int finalI = i;
                            // The tick already runs on the UI thread, so runOnUiThread runs this
                            // block at once.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressBar downloadProgress = view.findViewById(R.id.download_progress);
                                    TextView tvDownloadSpeed = view.findViewById(R.id.download_speed);
                                    downloadProgress.setProgress(progress);
                                    if (datas.get(finalI) != null) {
                                        // Progress is treated as a byte count. If the bean held
                                        // 1,048,576 and the task now reports 1,572,864, the
                                        // difference of 524,288 is formatted as a size with /s
                                        // appended. The new value is then stored as the base for
                                        // the next tick.
                                        String speed = Formatter.formatFileSize(getApplication(), progress - datas.get(finalI).getDownloadProgress()) + "/s";
                                        tvDownloadSpeed.setText(speed);
                                        datas.get(finalI).setDownloadProgress(progress);
                                        datas.get(finalI).setSpeed(speed);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Goes through LocalBroadcastManager, so only in-process broadcasts sent through it arrive.
     */
    private void registerDownload() {
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("download_progress_refresh");
        LocalBroadcastManager.getInstance(context).registerReceiver(downloadStatus, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the activity from setLinearLayoutManager to reach the same manager the receiver was
        // registered with.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadStatus);
        if (timer != null) {
            // Stops further ticks from reaching showNetSpeed.
            timer.cancel();
        }
        Collection<FileDownloadBean> downloads = pauseList.values();
        // Each record still in pauseList is written back with isDownloading false.
        for (FileDownloadBean bean : downloads) {
            bean.setIsDownloading(false);
            DbManager.getInstance().getDownLoadOperator().updateSingleDownload(bean);
        }
        pauseList.clear();
    }
}
