/*
 * Row for one video file in the scan list. The constructor formats the VideoInfoData's name,
 * thumbnail, path, date and duration, and asks DbManager's secret operator whether the file is
 * marked private; that answer decides between a private badge and the duration label. The row's
 * view reaches this model through getView, and moreClick waits for it before asking
 * VideoScanViewModel to show the bottom menu. itemClick plays non-private videos through goVideo
 * and shows a toast for private ones.
 */
package com.norteren.phone.browser.mvvm;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.GlideUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * RecyclerView的条目ViewModel
 */
public class ItemScanFileModel extends ItemViewModel<VideoScanViewModel> {


    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> src = new ObservableField<>("");
    public ObservableField<String> videoPath = new ObservableField<>("");
    public ObservableField<String> duration = new ObservableField<>("");
    public ObservableField<String> size = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");

    public ObservableInt durationVisibility = new ObservableInt();
    public ObservableInt secretVisibility = new ObservableInt();

    private View view;

    private VideoInfoData videoInfoData;

    private boolean secret;

    private int index;



    public ItemScanFileModel(VideoScanViewModel viewModel, VideoInfoData data, int index) {
        super(viewModel);

        // With null data the constructor returns early, and index, url and the flags keep their
        // defaults.
        if(data==null){
            return;
        }

        this.index = index;

        videoInfoData = data;

        url = data.data;

        Log.v("ItemScanFileModel==","src=="+data.thumbnailData);
        this.src.set(data.thumbnailData);
        this.text.set(data.displayName);
        this.videoPath.set(data.data);
        // dateAdded is in seconds and is scaled to milliseconds, e.g. 1,000 becomes 1,000,000.
        this.date.set(DateUtils.formatDateTime(data.dateAdded*1000L));
        // duration is in milliseconds and is cut to whole seconds before formatting, e.g. 95,500
        // becomes 95.
        this.duration.set(DateUtils.getTime((int)data.duration/1000));

        // Read once here; itemClick relies on this cached flag.
        secret = DbManager.getInstance().getSecretOperator().querySecret(data);
        if(secret){
            secretVisibility.set(View.VISIBLE);
            durationVisibility.set(View.GONE);
        }else {
            durationVisibility.set(View.VISIBLE);
            secretVisibility.set(View.GONE);
        }

        Log.d("PLog","secret:"+secret);
    }

    public BindingCommand adView = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object o) {
        }
    });

    public BindingCommand videoView = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object o) {
            // Expects the bound object to be an ImageView, and passes it with the video path to
            // GlideUtils.loadUrl.
            GlideUtils.loadUrl((ImageView)o,url,App.getAppContext());
        }
    });

    /**
     * Set by the constructor to the video's file path. The commands above read it only when they
     * run, after construction.
     */
    private String url;


    public BindingCommand getView = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object o) {
           if(o instanceof View){
               view = (View)o;
           }
        }
    });


    public BindingCommand moreClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Nothing happens until getView has stored a View for this row.
            if(view==null){
                return;
            }

            viewModel.showBottomMenu(videoInfoData);
        }
    });


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if(!secret){
                viewModel.goVideo(url);
            }else {
                ToastUtils.show("该视频为私密视频,请切换到私密视频下才能播放哦");
            }



        }
    });
}
