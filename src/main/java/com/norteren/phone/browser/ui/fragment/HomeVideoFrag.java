/*
 * Shows the videos of one album, passed in the fragment arguments, as a vertical list. initData
 * reads the arguments, starts getAllVideo and then wires the RecyclerView and adapter. getAllVideo
 * queries the media store in the background and swaps the result into files and the adapter.
 * Tapping a row plays the video unless the secret database marks it private. The row's "more"
 * button opens showPopup, whose actions share, play, mark private, open FTP access or delete, and
 * delete also updates files.
 */
package com.norteren.phone.browser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.LocalMediaAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.databinding.FragmentHomeVideoBinding;
import com.norteren.phone.browser.loader.EssAlbumCollection;
import com.norteren.phone.browser.loader.EssMediaCollection;
import com.norteren.phone.browser.model.EssFile;
import com.norteren.phone.browser.mvvm.HomeVideoViewModel;
import com.norteren.phone.browser.ui.FtpActivity;
import com.norteren.phone.browser.ui.SetPasswordActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.utils.AlbumUtils;
import com.norteren.phone.browser.utils.MediaInfoUtils;
import com.norteren.phone.browser.utils.ShareUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeVideoFrag extends BaseFragment<FragmentHomeVideoBinding, HomeVideoViewModel> {


    /**
     * Page index read from the "position" argument in initData.
     */
    private int position;
    /**
     * Album whose videos are listed, read from the "data" argument; getAllVideo passes it to the
     * media query, so it must be set before that call.
     */
    private Album album;
    private LocalMediaAdapter localMediaAdapter;
    public static final int FILE_REQUEST_CODE = 100;
    private EssAlbumCollection mAlbumCollection;
    private EssMediaCollection mMediaCollection;
    private boolean mNeedCamera = true;
    private Set<EssFile> mSelectedFileList = new LinkedHashSet<>();
    /**
     * Backing list for the adapter. It starts empty, is replaced by a non-empty query result, and
     * the delete action removes entries from whichever list it holds at that time.
     */
    private List<VideoInfoData> files = new ArrayList<>();
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_video;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeVideoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeVideoViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication)).get(HomeVideoViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Setup order matters here: the arguments are read first because getAllVideo needs album, and
     * the adapter is built afterwards from files.
     */
    @Override
    public void initData() {
        super.initData();
        // Callers must supply an arguments bundle with "position" and "data"; if there is none,
        // bundle is null and the next line throws.
        Bundle bundle = getArguments();
        position = bundle.getInt("position");
        album = bundle.getParcelable("data");
        // The query starts before the adapter exists. If the result arrives first, files already
        // holds it when the adapter is built at the next step. If it arrives later, the null check
        // in the subscriber lets it call setData on the adapter.
        getAllVideo();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        localMediaAdapter = new LocalMediaAdapter(mContext,files);
        localMediaAdapter.setOnItemClickListener(new LocalMediaAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder viewHolder, View view, int position, VideoInfoData normalDataBean) {
                // Private videos are refused here with a toast; only non-secret entries reach the
                // player, which receives the content URI.
                boolean isSecret = DbManager.getInstance().getSecretOperator().querySecret(normalDataBean);
                if(!isSecret){
                    Log.d("PLog","normal:" + normalDataBean.getUri());
                    VideoPlayActivity.LaunchActivity(mContext,normalDataBean.getUri());
                } else {
                    ToastUtils.show("该视频为私密视频,请切换到私密视频下才能播放哦");
                }

            }

            @Override
            public void onMoreItemClick(RecyclerView.ViewHolder viewHolder, View view, int position, VideoInfoData normalDataBean) {
                if (view == null) {
                    return;
                }
                showPopup(view,normalDataBean);
            }
        });
        binding.recycler.setAdapter(localMediaAdapter);

        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // Add, remove and change animations each last 1000 ms, so a row removed by the delete
        // action fades over one full second.
        defaultItemAnimator.setAddDuration(1000);
        defaultItemAnimator.setRemoveDuration(1000);
        defaultItemAnimator.setChangeDuration(1000);
        binding.recycler.setItemAnimator(defaultItemAnimator);
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs MediaInfoUtils.startQueryMedia for KIND_VIDEO on the album inside an Observable. The
     * RxUtils transformers set the threads and convert errors. A non-empty list replaces files and
     * is pushed to the adapter. Errors are only logged, so the list stays as it was.
     */
    public void getAllVideo() {
        Log.d("lw", "getallvideo start");
        Observable.create((ObservableOnSubscribe<List<VideoInfoData>>) e -> {
            // The videos of this album. The subscription is not kept, so it is never disposed
            // when the fragment goes away.
            e.onNext(MediaInfoUtils.startQueryMedia(mContext, album, AlbumUtils.KIND_VIDEO));
        }).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<List<VideoInfoData>>() {
                    @Override
                    public void accept(List<VideoInfoData> datas) throws Exception {
                        // An empty or null result leaves the current list, and so the empty view
                        // state, unchanged.
                        if(datas == null || datas.size() == 0) {
                            return;
                        }

                        Log.d("lw","getAllVideo,ess:" + datas.size());
                        // files is reassigned rather than filled, so it and the adapter refer to
                        // the same list the delete action later edits.
                        files = datas;
                        if (localMediaAdapter != null) {
                            localMediaAdapter.setData(datas);
                        }

                    }
                }, new Consumer<Throwable>() {//异常处理
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("lw","essfiel,,,,e:" + throwable.getMessage());
                    }
                });

    }
    /**
     * Attaches a one-shot list popup to the tapped row's view. The chosen entry is handled for
     * videoInfoData, which is used by path (data) rather than by content URI.
     */
    public void showPopup(View v,VideoInfoData videoInfoData) {
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(v)
                .asAttachList(new String[]{"发送", "本地播放", "设为私密视频", "远程访问", "属性", "重命名", "删除"}, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Logs an "item_menu" event whose value joins index and label,
                                // e.g. choosing the third entry records "2_设为私密视频".
                                App.getInstance().getStatisHelper().addEvent("item_menu", position + "_" + text);
                                // Each branch matches either the label or its index, so the label
                                // array and these indices must stay in the same order. "属性" and
                                // "重命名" (indices 4 and 5) have no branch and do nothing.
                                if ("发送".equals(text) || 0 == position) {
                                    ShareUtils.openFileThirdApp(mContext, videoInfoData.data);

                                } else if ("本地播放".equals(text) || 1 == position) {
                                    boolean isSecret = DbManager.getInstance().getSecretOperator().querySecret(videoInfoData);
                                    if (isSecret) {
                                        ToastUtils.show("该视频为私密视频,请切换到私密视频下才能播放哦");
                                    } else {
                                        VideoPlayActivity.LaunchActivity(mContext, videoInfoData.data);
                                    }
                                } else if ("设为私密视频".equals(text) || 2 == position) {
                                    // Marking a video private needs a stored password. If none is
                                    // saved, the password screen opens and the video is not
                                    // marked, so the user must choose the entry again afterwards.
                                    String pass = SPUtils.getInstance().getString("password");
                                    if (TextUtils.isEmpty(pass)) {
                                        mContext.startActivity(new Intent(mContext, SetPasswordActivity.class));
                                    } else {
                                        // Inserting is skipped for a video already in the secret
                                        // table, which avoids a duplicate row and shows a toast
                                        // instead.
                                        boolean isSecret = DbManager.getInstance().getSecretOperator().querySecret(videoInfoData);
                                        if (isSecret) {
                                            ToastUtils.show("已经是私密视频了");
                                        } else {
                                            DbManager.getInstance().getSecretOperator().insertSecretVideo(videoInfoData);
                                        }
                                    }

                                }
                                else if ("远程访问".equals(text) || 3 == position) {
                                    FtpActivity.open(mContext);
                                }
                                else if ("删除".equals(text) || 6 == position) {
                                    // 删除文件并移除媒体库中的记录
                                    File file = new File(videoInfoData.data);
                                    // Returns with no toast when the path is not an existing
                                    // regular file, so nothing in the media store or the list
                                    // changes.
                                    if (!file.isFile() || !file.exists()) {
                                        return;
                                    }
                                    try {
                                        // The result of delete() is ignored, so the media-store
                                        // row is removed and success is shown even if the file
                                        // stays on disk. The entry is then dropped from the list.
                                        file.delete();
                                        // Deletes the media-store row by its _ID, e.g. an id of 42
                                        // gives the selection "_id=?" with argument "42".
                                        mContext.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media._ID + "=?", new String[]{videoInfoData.getId()+""});
                                        ToastUtils.show("删除成功.");
                                        // List.remove matches by equals, so the entry is dropped
                                        // only if files holds this object or one equal to it. Any
                                        // exception above skips this and the toast silently.
                                        files.remove(videoInfoData);
                                        localMediaAdapter.setData(files);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        })
                .show();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
