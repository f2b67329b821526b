/*
 * Home screen fragment that lists local video folders, opens one folder's videos, and offers a row
 * of shortcut buttons to other screens. initData wires each shortcut to an activity launch, a tab
 * switch or the side drawer, and logs most taps through StatisHelper. A background thread runs the
 * media scan, then posts to uiHandler so the folder adapter is attached on the main thread.
 * Tapping a folder fills the second recycler and swaps visibility through showChild and
 * showFolder. childTipBtn and canBackLevel swap it back, and the two calls are always made
 * together with opposite flags.
 */
package com.norteren.phone.browser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.VideoChildAdapter;
import com.norteren.phone.browser.adapter.newadapter.VideoFolderAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.VideoFolderListBean;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.databinding.FragmentVideoFolderBinding;
import com.norteren.phone.browser.mvvm.VideoFolderViewModel;
import com.norteren.phone.browser.ui.CastActivity;
import com.norteren.phone.browser.ui.InputNetWorkActivity;
import com.norteren.phone.browser.ui.ListVideoAllActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.news.core.PPThemeUtils;
import com.norteren.phone.browser.ui.news.core.PPVideoMediaScanerService;
import com.norteren.phone.browser.utils.StatisHelper;
import com.norteren.phone.browser.widget.MyItemDecoration;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.potplayer.videoshot.features.select.VideoSelectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

public class VideoListFolderFragment extends BaseFragment<FragmentVideoFolderBinding, VideoFolderViewModel> {

    @Override
    public void initData() {
        super.initData();

        PPThemeUtils.changeTheme(binding.getRoot());

        binding.btMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer belongs to the host activity's layout, not this fragment's, so the
                // host must contain a DrawerLayout with this id.
                DrawerLayout drawerLayout = getActivity().findViewById(R.id.drawer2);
                drawerLayout.openDrawer(Gravity.LEFT);
                StatisHelper.statistics("home_click", "menu_click");
            }
        });
        binding.btNetworkUrl.setOnClickListener(view -> {

            StatisHelper.statistics("home_click", "web_click");
            // Opens the stream address input screen with an empty first argument and a title
            // asking for a custom video stream address.
            InputNetWorkActivity.open("", getActivity(), "自定义视频流地址");
        });

        binding.btnCenterSdcard.setOnClickListener(view -> {
            StatisHelper.statistics("home_click","文件选择");
            Intent intent = new Intent(getContext(), FilePickerActivity.class);
            // The request goes through the activity's startActivityForResult, so the picked file
            // comes back to the activity's onActivityResult with FILE_REQUEST_CODE, not to this
            // fragment.
            getActivity().startActivityForResult(intent, FILE_REQUEST_CODE);
        });

        binding.btHot.setOnClickListener(v -> {
            // 当前Fragment被Activity管理，具体被FragmentActivity管理，强制类型转换
            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                // Index 1 is the same tab that btn1CenterFile selects; on any other host the tap
                // does nothing and nothing is logged.
                mainActivity.setTabSelectIndex(1);
                StatisHelper.statistics("home_click","diy");
            }
        });

        /* *************切换竖向功能图标 ****************************************/

        binding.btn1CenterVideoshot.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), VideoSelectActivity.class);
            getActivity().startActivity(intent);
            StatisHelper.statistics("home_click","剪辑");
        });

        binding.btn1CenterSdcard.setOnClickListener(view -> {

            ListVideoAllActivity.open(getActivity());

            StatisHelper.statistics("home_click","视频列表");
        });
        binding.btn1CenterCast.setOnClickListener(view -> {
            CastActivity.launchActivity(getContext(), "",0);
            StatisHelper.statistics("home_click","投屏");
        });

        binding.btn1CenterFile.setOnClickListener(view -> {
            // Same tab switch as btHot, but no statistics event is sent.
            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.setTabSelectIndex(1);
            }
        });

        binding.childTipBtn.setOnClickListener(view -> {
            StatisHelper.statistics("home_click","返回上一级");
            // Videos deleted in the folder are gone from its count, and an emptied folder from the list.
            ((VideoFolderAdapter) binding.videoListRecycle.getAdapter()).dropEmptyFolders();
            // After this pair runs videoListRecycle is visible, so a later canBackLevel call
            // returns false and lets the back press through.
            showChild(false);
            showFolder(true);
        });

        // The scan runs off the main thread; the adapter is built here too, but it is attached
        // only inside the posted runnable, because views may only be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PPVideoMediaScanerService ppVideoMediaScanerService = new PPVideoMediaScanerService();
                CopyOnWriteArrayList<VideoFolderListBean> scanned = ppVideoMediaScanerService.getScanAllVideo();
                // A null scan result is treated the same as an empty one.
                final CopyOnWriteArrayList<VideoFolderListBean> listBeans =
                        scanned != null ? scanned : new CopyOnWriteArrayList<VideoFolderListBean>();
                // 没有扫描到本地视频时，放入一个演示视频
                if (listBeans.isEmpty()) {
                    // The placeholder folder holds one remote demo video and takes its name from
                    // that video's display name, so the folder list always has at least one entry.
                    VideoFolderListBean bean = new VideoFolderListBean();
                    bean.setFolderPath("http://media.example/config/player/cover.png");
                    List<VideoInfoData> list = new ArrayList<>();
                    VideoInfoData data = new VideoInfoData();
                    data.setData("http://media.example/config/test_video.mp4");
                    data.setDisplayName("演示视频");
                    list.add(data);
                    bean.setData(list);
                    bean.setName(data.getDisplayName());
                    listBeans.add(bean);
                }
                final VideoFolderAdapter videoFolderAdapter = new VideoFolderAdapter(getActivity(), listBeans);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.videoListRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        binding.videoListRecycle.setAdapter(videoFolderAdapter);
                        // The listener is set inside the same main-thread runnable, right after
                        // the adapter is attached.
                        videoFolderAdapter.setOnItemClickListener(new VideoFolderAdapter.OnVodItemClickListener() {

                            @Override
                            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                                // position indexes listBeans, the list handed to the folder
                                // adapter, and a new child adapter is built over that folder's
                                // videos on every tap.
                                VideoChildAdapter adapter = new VideoChildAdapter(getActivity(), listBeans.get(position).getData());
                                binding.videoChildRecycle.setAdapter(adapter);
                                // This code never sets a layout manager on videoChildRecycle, so
                                // the layout must supply one. Scrolling to 0 makes each folder
                                // open at its top instead of at the previous folder's offset.
                                binding.videoChildRecycle.getLayoutManager().scrollToPosition(0);
                                // The decoration is added on the first tap only; later taps
                                // reuse it.
                                if (binding.videoChildRecycle.getItemDecorationCount() == 0) {
                                    binding.videoChildRecycle.addItemDecoration(new MyItemDecoration());
                                }
                                adapter.setOnItemClickListener(new VideoChildAdapter.OnVodItemClickListener() {
                                    @Override
                                    public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData bean) {
                                        // Plays the tapped video from bean.data, the value stored
                                        // by setData; for the demo entry this is a URL.
                                        VideoPlayActivity.LaunchActivity(getActivity(), bean.data);
                                    }
                                });
                                showChild(true);
                                showFolder(false);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Returns false while the folder list is visible, leaving the back press to the caller.
     * Otherwise it clicks childTipBtn to return to the folder list and returns true. If either
     * view is null it returns true and changes nothing.
     */
    public boolean canBackLevel() {
        if(binding.videoListRecycle==null||binding.childTipBtn==null){
            return  true;
        }
        if (binding.videoListRecycle.getVisibility() == View.VISIBLE) {
            return false;
        }
        binding.childTipBtn.performClick();
        return true;
    }

    public void showChild(boolean isShow) {
        // The child list and its back button always share one visibility.
        binding.videoChildRecycle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.childTipBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showFolder(boolean isShow) {
        // The folder list and the top toolbar share one visibility, so the shortcuts are hidden
        // while a folder is open.
        binding.videoListRecycle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.topTools.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Bound to the main looper, so the runnables posted from the scan thread run where views may
     * be changed.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    public static final int FILE_REQUEST_CODE = 100;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_folder;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VideoFolderViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(App.mainApplication);
        // The provider keys the model to this fragment, so the same instance is returned for the
        // fragment's lifetime, across configuration changes.
        VideoFolderViewModel model = ViewModelProviders.of(this, factory).get(VideoFolderViewModel.class);
        return model;
    }

    @Override
    public void initViewObservable() {
    }
}
