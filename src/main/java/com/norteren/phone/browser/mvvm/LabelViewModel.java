/*
 * Drives the bookmark list screen. The constructor subscribes to AddMarker events, loads every
 * stored marker from the repository on the scheduler set by RxUtils.schedulersTransformer, and
 * scans the device's MediaStore videos. Loaded markers are kept in datas and wrapped one per row
 * into labelItemModels. In edit mode the chosen rows and their beans are tracked in two parallel
 * lists, deleteItemModels and deleteMarkers, which deleteCommond removes from the view and from
 * the repository. An AddMarker event, delayed 800 ms, parses the given path through
 * HtmlUtils.convertMarkers and reloads the list once markers come back.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.LabelAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.AddMarker;
import com.norteren.phone.browser.data.entity.CollectDataChange;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.ui.FileListActivity;
import com.norteren.phone.browser.utils.HtmlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LabelViewModel extends BaseViewModel<BrowserRepository> {
    /**
     * labelAdapter is passed to the binding layer as is; nothing in this class configures it.
     */
    public LabelAdapter labelAdapter = new LabelAdapter();

    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt llDeleteBg = new ObservableInt();
    /**
     * canClickDelete becomes false only when saveDeleteItems finds the selection empty. Every
     * other path sets it back to true.
     */
    public ObservableBoolean canClickDelete = new ObservableBoolean();
    /**
     * deleteSrcVisibility holds a mipmap resource id, gou_select or gou_unselect, not a View
     * visibility. imgSelectClickCommond reads it to decide between select-all and clear-all.
     */
    public ObservableInt deleteSrcVisibility = new ObservableInt();
    public ObservableInt deleteVisibility = new ObservableInt();

    /**
     * labelItemModels and deleteItemModels hold the same LabelItemModel instances. deleteCommond
     * removes rows by matching entries of deleteItemModels against labelItemModels.
     */
    public ObservableList<LabelItemModel> labelItemModels = new ObservableArrayList();
    public ObservableList<LabelItemModel> deleteItemModels = new ObservableArrayList();

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * initVideoData and getAddMarkerData read their Context from this fragment, so setActivity has
     * to run before that background work starts.
     */
    public Fragment fragment;
    public Activity getActivity(){
        if(fragment!=null) {
            return fragment.getActivity();
        }
        return null;
    }

    public void setActivity(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The three loads start here, in the constructor. getAllVideo does its query off the calling
     * thread, which gives setActivity the chance to supply the fragment first. Any exception
     * raised inside initVideoData goes to getAllVideo's error consumer and is only logged.
     */
    public LabelViewModel(Application application, BrowserRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
        canClickDelete.set(true);
        deleteVisibility.set(View.GONE);
        llDeleteBg.set(R.drawable.delete_bg);
        deleteSrcVisibility.set(R.mipmap.gou_unselect);
        initObsever();
        getAllMarker();
        getAllVideo();
}

    /**
     * deleteGoneEvent fires on each entry into edit mode. deleteVisibilityEvent fires when rows
     * return to normal mode and after a delete.
     */
    public static class UIChangeObservable {
        public SingleLiveEvent deleteVisibilityEvent = new SingleLiveEvent();
        public SingleLiveEvent deleteGoneEvent = new SingleLiveEvent();
    }

    public BindingCommand cancelClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // notifyNormalMode hides the check boxes but leaves deleteVisibility alone, so this
            // command hides it separately. The selection lists are not touched and are cleared on
            // the next notifyEditMode.
            notifyNormalMode();
            deleteVisibility.set(View.GONE);
        }
    });

    public BindingCommand addLabelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoFileList();
        }
    });

    /**
     * Every row, whatever its position, binds item_marker with the row model assigned to the
     * layout's viewModel variable.
     */
    public ItemBinding<LabelItemModel> itemBinding = ItemBinding.of(new OnItemBind<LabelItemModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LabelItemModel item) {
            // 1 是布局中 item 变量的绑定 id
            itemBinding.set(BR.viewModel, R.layout.item_marker);
        }
    });

    /**
     * The reference is kept so that initObsever can dispose an earlier subscription before making
     * a new one, and so that onCleared can unregister it.
     */
    Disposable mSubscription=null;

    /**
     * datas is replaced on each getAllMarker load. It is the source select-all copies into
     * deleteMarkers.
     */
    private List<MarkerBean> datas = new ArrayList<>();
    private List<MarkerBean> deleteMarkers = new ArrayList<>();
    private List<MarkerBean> lastMarkers = new ArrayList<>();
    public BindingCommand imgSelectClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This toggles select-all. For selecting, notifyEditMode(-1,true) first clears both
            // lists and checks every row, and then the lists are refilled with every row and every
            // bean. Example: with 4 rows, deleteItemModels and deleteMarkers each end up holding 4
            // entries.
            if(deleteSrcVisibility.get()== R.mipmap.gou_unselect) {
                deleteSrcVisibility.set(R.mipmap.gou_select);
                canClickDelete.set(true);
                llDeleteBg.set(R.drawable.delete_bg);
                notifyEditMode(-1,true);

                deleteItemModels.clear();
                deleteItemModels.addAll(labelItemModels);
                deleteMarkers = new ArrayList<>();
                deleteMarkers.addAll(datas);
            }else {
                // Clearing sets every row to unchecked while staying in edit mode, and empties
                // both selection lists. canClickDelete still ends up true on this path.
                deleteSrcVisibility.set(R.mipmap.gou_unselect);
                canClickDelete.set(true);
                notifyEditMode(-1,false);
                deleteItemModels.clear();
                deleteMarkers = new ArrayList<>();
            }
        }
    });
    public BindingCommand deleteCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows are removed one by one from the observable list, and each removal updates the
            // bound view. Beans in deleteMarkers go to the repository in a single call below.
            for(LabelItemModel markerBean: deleteItemModels) {
                labelItemModels.remove(markerBean);
            }
            for(LabelItemModel markerBean: labelItemModels) {
                // The remaining rows leave edit mode and their check boxes are hidden.
                markerBean.edit(false , false);
            }
            model.deleteMarkers(deleteMarkers);
            deleteVisibility.set(View.GONE);
            if(labelItemModels.size()==0) {
                emptyVisibility.set(View.VISIBLE);
            }
            uc.deleteVisibilityEvent.call();
            // After the local delete, CollectDataChange is posted on RxBus for any subscriber.
            RxBus.getDefault().post(new CollectDataChange());
        }
    });

    /**
     * mVideoInfos holds the list built by the latest initVideoData run.
     */
    List<VideoInfoData> mVideoInfos;
    /**
     * 需要获取的视频缩略图的launchColumns
     */
    private static final String[] sLocalVideoThumbnailColumns = new String[] {
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.KIND,
            MediaStore.Video.VideoColumns.WIDTH,
            MediaStore.Video.VideoColumns.HEIGHT
    };

    /**
     * This queries external MediaStore videos with sLocalVideoColumns and builds one VideoInfoData
     * per row. Every column read below is part of that projection, so getColumnIndex finds each
     * one. For each video a second query fetches its thumbnail rows. The result is stored in
     * mVideoInfos and also returned.
     */
    private List<VideoInfoData> initVideoData() {
        mVideoInfos = new ArrayList<>();
        Cursor cursor = fragment.getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sLocalVideoColumns,
                null, null, null);
        // If the query returns no rows, moveToFirst is false and the method returns an empty list.
        // Both branches close a non-null cursor.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Log.d("PLog", "11111111");
                VideoInfoData videoInfo = new VideoInfoData();

                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                // 视频的文件地址
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                // 视频文件大小
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                // 视频的显示名称,类似xxx.mp4
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                // 视频标题,默认为文件名
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE));
                // 视频添加到MediaStore的时间
                long dateAdd = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED));
                // 视频最后一次修改的时间
                long dateModify = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED));
                // 视频的mime类型, 如:video/mp4
                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE));
                //视频时长
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                // 艺术家
                String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.ARTIST));
                // 专辑
                String album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.ALBUM));
                // 视频的分辨率
                String resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.RESOLUTION));
                //视频描述
                String description = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DESCRIPTION));
                //是否私有
                int isPrivate = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.IS_PRIVATE));
                //标签
                String tags = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TAGS));
                //类型
                String category = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.CATEGORY));
                // 纬度
                double latitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.VideoColumns.LATITUDE));
                // 经度
                double longitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.VideoColumns.LONGITUDE));
                // 视频采集的日期
                long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN));
                int mini_thumb_magic = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC));
                String bucket_id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID));
                String bucket_display_name = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME));

                int bookmark = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.BOOKMARK));
                //获取视频缩略图信息
                Cursor thumbCursor = App.mainApplication.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        sLocalVideoThumbnailColumns,
                        MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id,
                        null, null);
                if ((thumbCursor != null) && (thumbCursor.moveToFirst())) {
                    // Each thumbnail row overwrites the same four fields. When a video has several
                    // thumbnail kinds, the last row returned wins.
                    do {
                        String thumbnailData = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                        int kind = thumbCursor.getInt(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.KIND));
                        long width = thumbCursor.getLong(thumbCursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH));
                        long height = thumbCursor.getLong(thumbCursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT));
                        videoInfo.thumbnailData=thumbnailData;
                        videoInfo.kind=kind;
                        videoInfo.width=width;
                        videoInfo.height=height;
                    } while (thumbCursor.moveToNext());
                    // The thumbnail cursor is closed on both branches, before the outer cursor
                    // moves on to the next video.
                    thumbCursor.close();
                } else if (thumbCursor != null) {
                    thumbCursor.close();
                }

                videoInfo.id=id;
                videoInfo.data=data;
                videoInfo.size=size;
                videoInfo.displayName=displayName;
                videoInfo.title=title;
                videoInfo.dateAdded=dateAdd;
                videoInfo.dateModified=dateModify;
                videoInfo.mimeType=mimeType;
                videoInfo.duration=duration;
                videoInfo.artist=artist;
                videoInfo.album=album;
                videoInfo.resolution=resolution;
                videoInfo.description=description;
                videoInfo.isPrivate=isPrivate;
                videoInfo.tags=tags;
                videoInfo.category=category;
                videoInfo.latitude=latitude;
                videoInfo.longitude=longitude;
                videoInfo.dateTaken=dateTaken;
                videoInfo.miniThumbMagic=mini_thumb_magic;
                videoInfo.bucketId=bucket_id;
                videoInfo.bucketDisplayName=bucket_display_name;
                videoInfo.bookmark=bookmark;

                Log.v("PLog", "videoInfo = " + videoInfo.toString());

                mVideoInfos.add(videoInfo);
            } while (cursor.moveToNext());
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return mVideoInfos;
    }

    /**
     * The array is static, so it is already initialised when initVideoData first runs, even though
     * it is declared after that method.
     */
    private static final String[] sLocalVideoColumns = new String[] {
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.VideoColumns.TITLE,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.VideoColumns.ARTIST,
            MediaStore.Video.VideoColumns.ALBUM,
            MediaStore.Video.VideoColumns.RESOLUTION,
            MediaStore.Video.VideoColumns.DESCRIPTION,
            MediaStore.Video.VideoColumns.IS_PRIVATE,
            MediaStore.Video.VideoColumns.TAGS,
            MediaStore.Video.VideoColumns.CATEGORY,
            MediaStore.Video.VideoColumns.LANGUAGE,
            MediaStore.Video.VideoColumns.LATITUDE,
            MediaStore.Video.VideoColumns.LONGITUDE,
            MediaStore.Video.VideoColumns.DATE_TAKEN,
            MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC,
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.BOOKMARK,
    };

    /**
     * Runs initVideoData through Observable.create on the scheduler set by the transformer. Only
     * the count is logged, and the list stays reachable through mVideoInfos. Errors raised during
     * the scan end up in the second consumer and are logged.
     */
    private void getAllVideo() {
        Log.d("PLog", "getAllVideo");

        Observable.create((ObservableOnSubscribe<List<VideoInfoData>>) emitter ->
                emitter.onNext(initVideoData()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 异常转换
                .doOnSubscribe(disposable -> {

                })
                .subscribe(data -> {
                    Log.d("PLog", "data:" + data.size());
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("PLog", "throwable:" + throwable.getMessage());
                    }
                });
    }

    /**
     * Loads every stored marker off the main thread. It then sets the empty view, stores the list
     * in datas and rebuilds the rows. getAddMarkerData calls it again after an import.
     */
    private void getAllMarker() {
        Observable.create((ObservableOnSubscribe<List<MarkerBean>>) emitter ->
                emitter.onNext(model.queryAllMarker()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(disposable -> {
                })
                .subscribe(data -> {
                    // A null or empty result shows the empty view, and any other result hides it.
                    if(data==null|| data.size()==0){
                        emptyVisibility.set(View.VISIBLE);
                    }else {
                        emptyVisibility.set(View.GONE);
                    }
                    datas = data;
                    updateUi(data);
                });
    }

    /**
     * Rebuilds every row from scratch, so rows come back outside edit mode with hidden check
     * boxes. The selection lists are not cleared here.
     */
    public void updateUi(List<MarkerBean> data) {
        labelItemModels.clear();
        for(MarkerBean markerBean: data) {
            LabelItemModel labelItemModel = new LabelItemModel(this,markerBean);
            labelItemModels.add(labelItemModel);
        }
    }

    /**
     * position is the row to pre-check when allSelect is false; -1 matches no row, so every box
     * starts unchecked. A selection left from an earlier edit is dropped.
     */
    public void notifyEditMode(int position , boolean allSelect) {
        // Both selection lists are cleared before the rows are flagged. Example: 4 rows, position
        // 2, allSelect false gives rows 0, 1 and 3 unchecked and row 2 checked, while
        // deleteItemModels stays empty until the caller adds row 2 through saveDeleteItems.
        uc.deleteGoneEvent.call();
        deleteItemModels.clear();
        deleteMarkers.clear();
        for(int index = 0; index<labelItemModels.size();index++) {
            LabelItemModel labelItemModel = labelItemModels.get(index);
            if(allSelect) {
                labelItemModel.edit(true,true);
            }else {
                if(position==index) {
                    labelItemModel.edit(true , true);
                }else {
                    labelItemModel.edit(true,false);
                }
            }
        }
        deleteVisibility.set(View.VISIBLE);
    }

    /**
     * Returns every row to normal mode and fires deleteVisibilityEvent.
     */
    public void notifyNormalMode() {
        for(LabelItemModel labelItemModel : labelItemModels) {
            labelItemModel.edit(false , false);
        }
        uc.deleteVisibilityEvent.call();
    }

    /**
     * Adds the row and bean to the parallel lists, or removes them, and then sets the select-all
     * image and the delete state from the count. Example with 3 rows: 0 selected gives unselect
     * and delete disabled, 1 or 2 give unselect and delete enabled, and 3 gives select and delete
     * enabled.
     */
    public void saveDeleteItems(boolean delete , LabelItemModel labelItemModel , MarkerBean markerBean) {
        if(delete) {
            deleteItemModels.add(labelItemModel);
            deleteMarkers.add(markerBean);
        }else {
            if(deleteItemModels.contains(labelItemModel)) {
                deleteItemModels.remove(labelItemModel);
            }
            if(deleteMarkers.contains(markerBean)) {
                deleteMarkers.remove(markerBean);
            }
        }
        if(deleteItemModels.size()==0) {
            deleteSrcVisibility.set(R.mipmap.gou_unselect);
            canClickDelete.set(false);
        }else if(deleteItemModels.size()==labelItemModels.size()) {
            deleteSrcVisibility.set(R.mipmap.gou_select);
            canClickDelete.set(true);
            llDeleteBg.set(R.drawable.delete_bg);
        }else if(deleteItemModels.size()!=labelItemModels.size()) {
            deleteSrcVisibility.set(R.mipmap.gou_unselect);
            canClickDelete.set(true);
            llDeleteBg.set(R.drawable.delete_bg);
        }
    }

    public void gotoFileList() {
        Bundle bundle = new Bundle();
        // The Bundle carries fromSetting set to false, which FileListActivity receives with the
        // launch.
        bundle.putBoolean("fromSetting",false);
        startActivity(FileListActivity.class,bundle);
    }

    /**
     * The subscription waits 800 ms after each AddMarker event and then switches to the main
     * thread before it calls getAddMarkerData. It is registered with RxSubscriptions so that
     * onCleared can remove it.
     */
    public void initObsever() {
        if(mSubscription!=null)
            mSubscription.dispose();
        mSubscription = RxBus.getDefault().toObservable(AddMarker.class)
                .delay(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addMarker -> {
                    getAddMarkerData(addMarker.getPath());
                });
        RxSubscriptions.add(mSubscription);
    }

    public void getAddMarkerData(String path) {
        // convertMarkers runs off the main thread with the fragment's context. doOnSubscribe(this)
        // passes the Disposable to BaseViewModel, and addSubscribe ties this work to the view
        // model's lifetime.
        addSubscribe(Observable.create((ObservableOnSubscribe<List<MarkerBean>>) emitter ->
                emitter.onNext(HtmlUtils.convertMarkers(fragment.getContext(),path)))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 异常转换
                .doOnSubscribe(this)
                .subscribe(new Consumer<List<MarkerBean>>() {
                    @Override
                    public void accept(List<MarkerBean> localhtmlMarkers) throws Exception {
                        // A null result leaves the list as it was; an empty result only shows the
                        // empty view and keeps the old rows. The imported bookmarks are stored,
                        // so the list is reloaded with all of them.
                        if(localhtmlMarkers==null)
                            return;
                        if(localhtmlMarkers!=null && localhtmlMarkers.size()!=0) {
                            getAllMarker();
                            emptyVisibility.set(View.GONE);
                        }else {
                            emptyVisibility.set(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the AddMarker subscription that initObsever registered.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
