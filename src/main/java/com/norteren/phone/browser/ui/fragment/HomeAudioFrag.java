/*
 * Lists the audio files of one album in a RecyclerView and opens them in MusicPlayActivity.
 * initData reads the position and the Album from the arguments, starts getAllVideo, then creates
 * LocalAudioAdapter over the files field. getAllVideo queries MediaInfoUtils with
 * AlbumUtils.KIND_AUDIO inside an Rx Observable and replaces files and the adapter data when
 * results arrive. Item clicks pass the adapter position to launchActivity, which depends on files
 * being in the same order as the adapter rows. showPopup offers a per-file action menu and re-runs
 * the query after a deletion.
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

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.LocalAudioAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.databinding.FragmentHomeAudioBinding;
import com.norteren.phone.browser.loader.EssAlbumCollection;
import com.norteren.phone.browser.loader.EssMediaCollection;
import com.norteren.phone.browser.model.EssFile;
import com.norteren.phone.browser.mvvm.AudioFragScanViewModel;
import com.norteren.phone.browser.ui.MusicPlayActivity;
import com.norteren.phone.browser.ui.SetPasswordActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.utils.AlbumUtils;
import com.norteren.phone.browser.utils.MediaInfoUtils;
import com.norteren.phone.browser.utils.ShareUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeAudioFrag extends BaseFragment<FragmentHomeAudioBinding, AudioFragScanViewModel> {

    public static final int FILE_REQUEST_CODE = 100;
    /**
     * Holds the latest query result; the callback replaces it as a whole, and launchActivity reads
     * it to build the playlist.
     */
    private List<VideoInfoData> files = new ArrayList<>();
    private int position;
    private Album album;
    private LocalAudioAdapter localMediaAdapter;
    private boolean mNeedCamera = true;
    private EssAlbumCollection mAlbumCollection;
    private EssMediaCollection mMediaCollection;
    private Set<EssFile> mSelectedFileList = new LinkedHashSet<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_audio;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AudioFragScanViewModel initViewModel() {
        // The view model comes from the app-wide AppViewModelFactory and is scoped to this
        // fragment.
        ViewModelProvider viewModelProv = ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication));
        AudioFragScanViewModel viewModel = viewModelProv.get(AudioFragScanViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments must be set before this runs: a null bundle throws here, a missing position
        // reads as 0, and a missing data entry leaves album null for the query.
        Bundle bundle = getArguments();
        position = bundle.getInt("position");
        album = bundle.getParcelable("data");
        // The query starts before the adapter exists. If results arrive first, files already
        // points at them when the adapter is built below; if not, the callback pushes them through
        // setData.
        getAllVideo();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        localMediaAdapter = new LocalAudioAdapter(mContext, files);
        localMediaAdapter.setOnItemClickListener(new LocalAudioAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData normalDataBean) {
                launchActivity(position);
            }
        });
        binding.recycler.setAdapter(localMediaAdapter);
        // Add, remove and change animations each run for 1000 ms.
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        defaultItemAnimator.setAddDuration(1000);
        defaultItemAnimator.setRemoveDuration(1000);
        defaultItemAnimator.setChangeDuration(1000);
        binding.recycler.setItemAnimator(defaultItemAnimator);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getAllVideo() {
        Log.d("lw", "getallvideo start");
        // The Observable emits exactly one list and never calls onComplete; scheduling and error
        // mapping come from the RxUtils transformers.
        Observable.create((ObservableOnSubscribe<List<VideoInfoData>>) emitter -> {
            List<VideoInfoData> datas = MediaInfoUtils.startQueryMedia(mContext, album, AlbumUtils.KIND_AUDIO);
            emitter.onNext(datas);
        }).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(datas -> {
                    // A null or empty result changes neither files nor the adapter, so the
                    // previous list stays shown.
                    if (datas != null && datas.size() != 0) {
                        files = datas;
                        Log.d("lw", "getAllVideo,ess:" + datas.size());
                        if (localMediaAdapter != null) {
                            localMediaAdapter.setData(datas);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are only logged, and the list keeps its previous contents.
                        Log.d("lw", "essfiel,,,,e:" + e.getMessage());
                    }
                });
    }

    /**
     * Builds parallel name and path lists from files, so index i in both refers to the same entry,
     * and passes position so it indexes into those lists.
     */
    public void launchActivity(int position) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (VideoInfoData videoInfoData : files) {
            names.add(videoInfoData.getDisplayName());
            paths.add(videoInfoData.getData());
        }
        Intent intent = new Intent(mContext, MusicPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("names", names);
        bundle.putStringArrayList("paths", paths);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Only menu indices 0 (share), 1 (play), 2 (mark private) and 6 (delete) have a branch;
     * choosing 3, 4 or 5 only records the event.
     */
    public void showPopup(View view, final VideoInfoData videoInfoData) {
        new XPopup.Builder(mContext).hasShadowBg(false).isDestroyOnDismiss(true)
                .atView(view).asAttachList(new String[]{"发送", "本地播放", "设为私密视频", "远程访问", "属性", "重命名", "删除"},
                new int[0], new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Every selection is recorded as an item_menu event whose value is the
                        // index, an underscore and the label, for example index 6 gives "6_"
                        // followed by its label.
                        App.getInstance().getStatisHelper().addEvent("item_menu", position + "_" + text);
                        if (position == 0) {
                            ShareUtils.openFileThirdApp(mContext, videoInfoData.data);
                        } else if (position == 1) {
                            // Files listed in the secret table are not played from here; a toast
                            // is shown instead.
                            if (DbManager.getInstance().getSecretOperator().querySecret(videoInfoData)) {
                                ToastUtils.show("该视频为私密视频,请切换到私密视频下才能播放哦");
                            } else {
                                VideoPlayActivity.LaunchActivity(mContext, videoInfoData.data);
                            }
                        } else if (position == 2) {
                            // Marking a file private needs a stored password. Without one, the
                            // user is sent to SetPasswordActivity, nothing is inserted, and the
                            // item has to be chosen again afterwards.
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("password"))) {
                                mContext.startActivity(new Intent(mContext, SetPasswordActivity.class));
                            } else if (DbManager.getInstance().getSecretOperator().querySecret(videoInfoData)) {
                                ToastUtils.show("已经是私密视频了");
                            } else {
                                DbManager.getInstance().getSecretOperator().insertSecretVideo(videoInfoData);
                            }
                        } else if (position == 6) {
                            // Deletion goes ahead only for an existing regular file; directories
                            // and missing paths fall through with no message.
                            File file = new File(videoInfoData.data);
                            if (file.isFile()) {
                                if (file.exists()) {
                                    try {
                                        file.delete();
                                        // After the file is removed, the row whose _data equals
                                        // its path is deleted from the external video MediaStore
                                        // table.
                                        mContext.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?",
                                                new String[]{videoInfoData.data});
                                        ToastUtils.show("删除成功.");
                                    } catch (Exception e) {
                                    } finally {
                                        // Re-querying in finally refreshes files and the adapter
                                        // even when the delete or the resolver call throws.
                                        getAllVideo();
                                    }
                                }
                            }
                        }
                    }
                }).show();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }
}
