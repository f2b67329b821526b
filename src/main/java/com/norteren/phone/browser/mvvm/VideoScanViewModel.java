/*
 * Scans the device's external video store, newest first, into VideoInfoData objects with their
 * thumbnail details, and exposes them as ItemScanFileModel items for a list or grid. getAllVideo
 * does the scan on subscription, caches the result in dataList and rebuilds itemScanFileModels
 * through notifyData, which substitutes one demo entry when nothing is found. Refresh is driven by
 * isRefresh and count: the refresh commands raise isRefresh and fire uc.dissmissEvent, and
 * getAllVideo's subscriber lowers it and resets count. Menus and navigation go out through a
 * BottomSheet added with the FragmentManager that getAllVideo stores, and through the
 * SingleLiveEvents in uc.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.PopupEvent;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.widget.BottomSheet;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VideoScanViewModel extends BaseViewModel<BrowserRepository> {

    public ObservableInt emptyVisibility = new ObservableInt();

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * True while a refresh is in progress; set by either refresh command and cleared by
     * getAllVideo's subscriber on success and on failure.
     */
    public ObservableBoolean isRefresh = new ObservableBoolean();

    public ObservableList<ItemScanFileModel> itemScanFileModels = new ObservableArrayList<>();

    public SearchAdapter adapter = new SearchAdapter();

    /**
     * Unlike onRefreshCommand this is not gated by count, so each tap raises isRefresh and fires
     * dissmissEvent again.
     */
    public BindingCommand imageRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isRefresh.set(true);
            uc.dissmissEvent.call();
        }
    });
    /**
     * Null until getAllVideo runs; showBottomMenu uses it directly, so getAllVideo must be called
     * before any bottom menu is shown.
     */
    private FragmentManager fragmentManager = null;
    /**
     * Chooses between the grid and list item layouts; it is read in onItemBind when an item is
     * bound, not when it is set.
     */
    private boolean styleGird = false;

    /**
     * 多条目加载布局的方法
     */
    public ItemBinding<ItemScanFileModel> itemBinding = ItemBinding.of(new OnItemBind<ItemScanFileModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemScanFileModel item) {
            // Grid style uses item_scan_video_grid, otherwise item_scan_video; every item in the
            // list gets the same layout.
            if (isStyleGird()) {
                itemBinding.set(BR.viewModel, R.layout.item_scan_video_grid);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_scan_video);
            }
        }
    });

    public VideoScanViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }

    public boolean isStyleGird() {
        return styleGird;
    }

    public void setStyleGird(boolean styleGird) {
        this.styleGird = styleGird;
    }

    /**
     * Gate for onRefreshCommand: 0 means a pull refresh is accepted, 1 means one is pending.
     * getAllVideo's subscriber sets it back to 0 on success or failure.
     */
    private int count = 0;

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Example: the first pull with count 0 raises isRefresh, fires dissmissEvent and sets
            // count to 1; later pulls do nothing until a scan finishes and count is 0 again.
            if (count == 0) {
                isRefresh.set(true);
                uc.dissmissEvent.call();
                count++;
            }
        }
    });

    private List<MarkerBean> datas = new ArrayList<MarkerBean>();

    /**
     * Replaced with a new list at the start of each initVideoData call.
     */
    List<VideoInfoData> mVideoInfos;

    private List<MarkerBean> deleteMarkers = new ArrayList<>();

    private List<MarkerBean> lastMarkers = new ArrayList<>();

    /**
     * Projection for the video query; every column read through getColumnIndex in initVideoData is
     * listed here, so a column dropped here has to be dropped there too.
     */
    private static final String[] sLocalVideoColumns = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.ARTIST,
            MediaStore.Video.Media.ALBUM,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DESCRIPTION,
            MediaStore.Video.Media.IS_PRIVATE,
            MediaStore.Video.Media.TAGS,
            MediaStore.Video.Media.CATEGORY,
            MediaStore.Video.Media.LANGUAGE,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.MINI_THUMB_MAGIC,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BOOKMARK
    };
    /**
     * Projection for the per-video thumbnail lookup; VIDEO_ID is requested, but only DATA, KIND,
     * WIDTH and HEIGHT are read.
     */
    private static final String[] sLocalVideoThumbnailColumns = new String[]{
            MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.KIND,
            MediaStore.Video.Thumbnails.WIDTH,
            MediaStore.Video.Thumbnails.HEIGHT};


    /**
     * Runs on the caller's thread and does one media query plus one thumbnail query per video, so
     * it is called inside getAllVideo's Observable. A null cursor yields an empty list.
     */
    private List<VideoInfoData> initVideoData() {
        mVideoInfos = new ArrayList<>();
        // Sorted by DATE_ADDED descending, so the most recently added video comes first and gets
        // index 0 in notifyData.
        Cursor cursor = App.mainApplication.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sLocalVideoColumns, null, null, MediaStore.Video.VideoColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    VideoInfoData videoInfoData = new VideoInfoData();

                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                    long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ARTIST));
                    String album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ALBUM));
                    String resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
                    String description = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DESCRIPTION));
                    int isPrivate = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.IS_PRIVATE));
                    String tags = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TAGS));
                    String category = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.CATEGORY));
                    double latitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LATITUDE));
                    double longitude = cursor.getDouble(cursor.getColumnIndex(MediaStore.Video.Media.LONGITUDE));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    int miniThumbMagic = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.MINI_THUMB_MAGIC));
                    String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    String bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    int bookmark = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BOOKMARK));


                    // id is a long, so the selection is a plain numeric equality on VIDEO_ID.
                    final Cursor cursor1 = App.mainApplication.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, sLocalVideoThumbnailColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id, null, null);
                    if (cursor1 != null) {
                        if (cursor1.moveToFirst()) {
                            // When a video has several thumbnail rows, each overwrites the
                            // previous, so the last row's values remain; with no rows the
                            // thumbnail fields keep VideoInfoData's defaults.
                            do {
                                String thumbnailData = cursor1.getString(cursor1.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                                Log.v("xxcideo", "thumbnailData==" + thumbnailData);
                                int kind = cursor1.getInt(cursor1.getColumnIndex(MediaStore.Video.Thumbnails.KIND));
                                long width = cursor1.getLong(cursor1.getColumnIndex(MediaStore.Video.Thumbnails.WIDTH));
                                long height = cursor1.getLong(cursor1.getColumnIndex(MediaStore.Video.Thumbnails.HEIGHT));
                                videoInfoData.thumbnailData = thumbnailData;
                                videoInfoData.kind = kind;
                                videoInfoData.width = width;
                                videoInfoData.height = height;
                            } while (cursor1.moveToNext());
                        }
                        cursor1.close();
                    }

                    // Media fields are copied after the thumbnail lookup; they do not depend on
                    // it.
                    videoInfoData.id = id;
                    videoInfoData.data = data;
                    videoInfoData.size = size;
                    videoInfoData.displayName = displayName;
                    videoInfoData.title = title;
                    videoInfoData.dateAdded = dateAdded;
                    videoInfoData.dateModified = dateModified;
                    videoInfoData.mimeType = mimeType;
                    videoInfoData.duration = duration;
                    videoInfoData.artist = artist;
                    videoInfoData.album = album;
                    videoInfoData.resolution = resolution;
                    videoInfoData.description = description;
                    videoInfoData.isPrivate = isPrivate;
                    videoInfoData.tags = tags;
                    videoInfoData.category = category;
                    videoInfoData.latitude = latitude;
                    videoInfoData.longitude = longitude;
                    videoInfoData.dateTaken = dateTaken;
                    videoInfoData.miniThumbMagic = miniThumbMagic;
                    videoInfoData.bucketId = bucketId;
                    videoInfoData.bucketDisplayName = bucketDisplayName;
                    videoInfoData.bookmark = bookmark;

                    mVideoInfos.add(videoInfoData);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }


        return mVideoInfos;
    }

    private List<VideoInfoData> dataList;

    /**
     * Stores the FragmentManager for showBottomMenu, then scans on subscription through RxUtils'
     * scheduler and exception transformers. On success it caches the list in dataList, rebuilds
     * the items and resets count. On failure it stops the refresh indicator and resets count,
     * leaving the current items in place.
     */
    public void getAllVideo(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        Observable.create((ObservableOnSubscribe<List<VideoInfoData>>) e -> {
            e.onNext(initVideoData());
        }).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                })
                .subscribe(datas -> {
                    isRefresh.set(false);
                    //请求成功

                    itemScanFileModels.clear();
                    // Kept so notifySecret can rebuild the items without scanning again.
                    dataList = datas;
                    notifyData(datas);
                    count = 0;

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isRefresh.set(false);
                        //请求失败
                        count = 0;
                    }
                });
    }

    /**
     * Rebuilds the items from the cached scan; before any scan has succeeded dataList is null, so
     * this shows the single demo entry.
     */
    public void notifySecret() {
        notifyData(dataList);
    }

    private void notifyData(List<VideoInfoData> datas) {
        itemScanFileModels.clear();
        // datas is swapped for a new local list here, so the demo entry is not written back into
        // dataList. Example: a null or empty scan logs the "default" event, then "size=1"; a scan
        // of 3 videos logs only "size=3".
        if (datas == null || datas.size() == 0) {
            datas = new ArrayList<>();
            VideoInfoData videoInfoData = new VideoInfoData();
            videoInfoData.data = "http://api.media.example/videos/test_video.mp4";
            videoInfoData.displayName = "demo.mp4";
            videoInfoData.artist = "demo";
            videoInfoData.secret = false;
            videoInfoData.duration = 600;
            datas.add(videoInfoData);
            App.getInstance().getStatisHelper().addEvent("file_video", "default");
        }
        App.getInstance().getStatisHelper().addEvent("file_video", "size=" + datas.size());
        for (int i = 0; i < datas.size(); i++) {
            // The index passed is the item's position in datas, which matches its position in
            // itemScanFileModels because the list was cleared first.
            ItemScanFileModel itemScanFileModel = new ItemScanFileModel(this, datas.get(i), i);
            itemScanFileModels.add(itemScanFileModel);
        }
    }

    public void showBottomMenu(VideoInfoData infoData) {
        BottomSheet bottomSheet = BottomSheet.newInstance();
        bottomSheet.setInfoData(infoData);
        // Adds the sheet under the tag "bottomSheet" with a plain commit(), which runs the
        // transaction asynchronously.
        fragmentManager.beginTransaction().add(bottomSheet, "bottomSheet").commit();
    }

    /**
     * showPopup and goVideo only forward their argument to the matching SingleLiveEvent for the
     * view to handle: a PopupEvent on popupEvent, a path string on refreshData.
     */
    public void showPopup(PopupEvent popupEvent) {
        uc.popupEvent.setValue(popupEvent);
    }

    public void goVideo(String path) {
        uc.refreshData.setValue(path);
    }

    /**
     * Static and raw-typed: refreshData carries a path String, popupEvent carries a PopupEvent,
     * and dissmissEvent is fired via call() with no value as the refresh signal.
     */
    public static class UIChangeObservable {
        public SingleLiveEvent refreshData = new SingleLiveEvent<>();
        public SingleLiveEvent popupEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dissmissEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
