/*
 * Lists the device's audio albums as pager tabs, with one HomeAudioFrag per album, plus a button
 * that opens a file picker. getAllVideo loads the albums in the background, then builds titles and
 * child fragments in matching order and hands them to FmPagerAdapter and the indicator. The class
 * also implements the album and media loader callbacks: album rows from a cursor are appended to
 * albums, media for the first album is requested, and the loaded files are kept for getCursorList.
 * showPopup offers share, play, mark-private and delete actions for a single entry.
 */
package com.norteren.phone.browser.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.hpplay.cybergarage.upnp.ActionList;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.adapter.LocalMediaAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.databinding.FragmentScanAudioBinding;
import com.norteren.phone.browser.loader.EssAlbumCollection;
import com.norteren.phone.browser.loader.EssMediaCollection;
import com.norteren.phone.browser.model.EssFile;
import com.norteren.phone.browser.mvvm.AudioScanViewModel;
import com.norteren.phone.browser.ui.SetPasswordActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.utils.AlbumUtils;
import com.norteren.phone.browser.utils.ShareUtils;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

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

public class LocalAudioFrag extends BaseFragment<FragmentScanAudioBinding, AudioScanViewModel> implements EssAlbumCollection.EssAlbumCallbacks,EssMediaCollection.EssMediaCallbacks {


    private LocalMediaAdapter localMediaAdapter;
    public static final int FILE_REQUEST_CODE = 100;
    private EssAlbumCollection mAlbumCollection;
    private EssMediaCollection mMediaCollection;

    List<VideoInfoData> mVideoInfos = new ArrayList<>();
    /**
     * Replaced by the query result in getAllVideo; onAlbumMediaLoad appends cursor rows to
     * whichever list it holds then.
     */
    private List<Album> albums = new ArrayList<>();
    /**
     * Tab titles; entry i names the album shown by page i of fragmentList.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Page fragments, filled only in getAllVideo alongside titles so that both lists stay
     * index-aligned.
     */
    private List<Fragment> fragmentList = new ActionList();
    /**
     * Selection set passed to the media loader with the first album.
     */
    private Set<EssFile> mSelectedFileList = new LinkedHashSet<>();
    /**
     * Latest media list delivered by onMediaLoad and returned by getCursorList.
     */
    private List<EssFile> cursorList = new ArrayList<>();
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_scan_audio;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AudioScanViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AudioScanViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication)).get(AudioScanViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // The button logs a "file_menu" event and opens the file picker.
        binding.btChangevr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getInstance().getStatisHelper().addEvent("file_menu", "local_file");
                Intent intent = new Intent(getContext(), FilePickerActivity.class);
                // The request is started from the host activity, so the result with code 100 is
                // delivered to the activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, FILE_REQUEST_CODE);

            }
        });
        getAllVideo();
    }

    /**
     * Queries AlbumUtils.startQueryAlbum for KIND_AUDIO off the main thread. It then builds one
     * HomeAudioFrag per album and binds the pager and the tab indicator on the main thread. Errors
     * are only logged, leaving the pager without an adapter.
     */
    public void getAllVideo() {
        Observable.create((ObservableOnSubscribe<List<Album>>) e -> {
            e.onNext(AlbumUtils.startQueryAlbum(mContext, AlbumUtils.KIND_AUDIO));
        }).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<List<Album>>() {
                    @Override
                    public void accept(List<Album> datas) throws Exception {
                        // With no albums, the pager adapter is never set, so no tabs appear.
                        if(datas == null || datas.size() == 0) {
                            return;
                        }
                        albums = datas;
                        if(albums.size()!=0){
                            // 每个相册对应一个分页
                            for (int i =  0; i<albums.size();i++){

                                HomeAudioFrag musicFragment = new HomeAudioFrag();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data",albums.get(i));
                                bundle.putInt("position",i);
                                musicFragment.setArguments(bundle);
                                titles.add(albums.get(i).getDisplayName(mContext));
                                fragmentList.add(musicFragment);
                            }
                        }
                        // The child fragment manager is used because the pages are nested inside
                        // this fragment.
                        FmPagerAdapter adapter = new FmPagerAdapter(getChildFragmentManager(), fragmentList,titles);
                        binding.vp.setAdapter(adapter);

                        binding.dynamicPagerIndicator1.setViewPager(binding.vp);

                        binding.dynamicPagerIndicator1.setOnItemTabClickListener(new DynamicPagerIndicator.OnItemTabClickListener() {
                            @Override
                            public void onItemTabClick(int i) {

                            }
                        });

                    }
                }, new Consumer<Throwable>() {//异常处理
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("PLog", "e:" + throwable.getMessage());
                    }
                });

    }


    /**
     * Popup menu for one entry, matched by label or index like the video list's. The menu has no
     * branch for indices 3 to 5 ("远程访问", "属性", "重命名"), so choosing them only logs the statistics
     * event.
     */
    public void showPopup(View v, VideoInfoData videoInfoData) {
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(v)
                .asAttachList(new String[]{"发送", "本地播放", "设为私密视频", "远程访问", "属性", "重命名", "删除"}, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                App.getInstance().getStatisHelper().addEvent("item_menu", position + "_" + text);

                                if ("发送".equals(text)||0 == position) {
                                    ShareUtils.openFileThirdApp(mContext, videoInfoData.data);

                                } else if ("本地播放".equals(text) || 1 == position) {
                                    boolean isSecret = DbManager.getInstance().getSecretOperator().querySecret(videoInfoData);
                                    if(isSecret){
                                        ToastUtils.show("该视频为私密视频,请切换到私密视频下才能播放哦");
                                    } else {
                                        VideoPlayActivity.LaunchActivity(mContext, videoInfoData.data);
                                    }
                                } else if ("设为私密视频".equals(text)||2 == position) {
                                    // With no saved password, the password screen opens and the
                                    // entry is left unmarked. Otherwise the entry is added to the
                                    // secret table unless it is already there.
                                    String pass = SPUtils.getInstance().getString("password");
                                    if (TextUtils.isEmpty(pass)) {
                                        mContext.startActivity(new Intent(mContext, SetPasswordActivity.class));
                                    } else {
                                        boolean isSecret = DbManager.getInstance().getSecretOperator().querySecret(videoInfoData);
                                        if(isSecret){
                                            ToastUtils.show("已经是私密视频了");
                                        } else {
                                            DbManager.getInstance().getSecretOperator().insertSecretVideo(videoInfoData);
                                        }
                                    }

                                }
                                else if ("删除".equals(text) || 6 == position) {
                                        // 删除文件并移除媒体库中的记录
                                        File file = new File(videoInfoData.getData());
                                        // Returns silently unless the path names an existing
                                        // regular file.
                                        if (!file.isFile() || !file.exists()) {
                                            return;
                                        }
                                        try {
                                            file.delete();
                                            // Removes the media-store row whose DATA column equals
                                            // the file path. Exceptions are swallowed, which also
                                            // skips the success toast.
                                            mContext.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + "=?", new String[]{videoInfoData.data});
                                            ToastUtils.show("删除成功.");
                                        } catch (Exception e) {
                                        }
                                }
                            }
                        })
                .show();
    }

    /**
     * Appends an Album for each cursor row to albums, then requests media for the first entry.
     * This requires at least one album in the list, otherwise get(0) throws. The result comes back
     * through onMediaLoad.
     */
    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Album album = Album.valueOf(cursor);
                albums.add(album);
            }
        }
        mMediaCollection.load(albums.get(0),true,mSelectedFileList);
    }

    @Override
    public void onAlbumMediaReset() {

    }

    @Override
    public void onMediaLoad(List<EssFile> cursor) {
        // Keeps the loader's list as delivered, replacing any earlier one.
        cursorList = cursor;
    }

    /**
     * Returns the list from the most recent onMediaLoad, or the initial empty list if none has
     * arrived.
     */
    public List<EssFile> getCursorList(){
        return cursorList;
    }
    @Override
    public void onmMediaReset() {

    }
}
