/*
 * Shows the local video screen. initData sets up the main list with a divider and one-second item
 * animations, and wires the header and center buttons to drawers, other screens and the host's tab
 * switch. It then asks the view model to load all videos and fills a horizontal strip with one
 * fixed demo entry. initViewObservable reacts to three view-model events: a URL to play, a request
 * for an item menu, and a dismissal that reloads the list after two seconds. showPopup carries out
 * the chosen menu action using the secret-video store, shared preferences, the file system and the
 * media store.
 */
package com.norteren.phone.browser.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.HotAdapter;
import com.norteren.phone.browser.ads.SimpleHttpUtils;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.data.entity.PopupEvent;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.databinding.FragmentScanVideoBinding;
import com.norteren.phone.browser.mvvm.VideoScanViewModel;
import com.norteren.phone.browser.ui.CastActivity;
import com.norteren.phone.browser.ui.FtpActivity;
import com.norteren.phone.browser.ui.HotVideoPageActy;
import com.norteren.phone.browser.ui.InputNetWorkActivity;
import com.norteren.phone.browser.ui.SetPasswordActivity;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.utils.ShareUtils;
import com.norteren.phone.browser.utils.StatisHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.potplayer.videoshot.features.select.VideoSelectActivity;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONObject;

public class LocalVideoFrag extends BaseFragment<FragmentScanVideoBinding, VideoScanViewModel> {

    /**
     * Passed to the host activity's startActivityForResult by the SD card button, so the picker's
     * result reaches the activity's onActivityResult, not this fragment's.
     */
    public static final int FILE_REQUEST_CODE = 100;

     @Override
     public int initVariableId() {
         // Binding variable id under which the layout receives the view model.
         return BR.viewModel;
     }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_scan_video;
    }

    @Override
    public VideoScanViewModel initViewModel() {
        // The application-wide factory builds the view model, and ViewModelProviders.of(this, ...)
        // scopes it to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(App.mainApplication);
        return ViewModelProviders.of(this, factory).get(VideoScanViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Draws a divider in the divider color between rows of the main list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.divider)));
        binding.recycler.addItemDecoration(dividerItemDecoration);

        binding.logoTitle.setText("PotPlayer");

        // Add, remove and change animations each last 1000 ms; the grid handler below replaces
        // this animator with null.
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        defaultItemAnimator.setAddDuration(1000);
        defaultItemAnimator.setRemoveDuration(1000);
        defaultItemAnimator.setChangeDuration(1000);
        binding.recycler.setItemAnimator(defaultItemAnimator);
        binding.btMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is found in the host activity's layout, not in this fragment's
                // binding, so the host must contain drawer2.
                DrawerLayout d = getActivity().findViewById(R.id.drawer2);
                d.openDrawer(Gravity.LEFT);
            }
        });
        binding.btNetworkUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URL entry screen with empty initial text and a fixed title.
                InputNetWorkActivity.open("", getActivity(), "自定义视频流地址");
            }
        });

        binding.btChangevr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the theme drawer: the same button closes it when open and opens it
                // otherwise.
                if (binding.drawTheme.isDrawerOpen()) {
                    binding.drawTheme.closeDrawer();
                } else {
                    binding.drawTheme.openDrawerView();
                }

            }
        });

        binding.btHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instance check guards the cast; under any other host the click does nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setTabSelectIndex(1);
                }
            }
        });
        binding.btnCenterVideoshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VideoSelectActivity.class);
                getActivity().startActivity(intent);
            }
        });
        binding.btnCenterSdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), FilePickerActivity.class);
                // Started from the activity with FILE_REQUEST_CODE, so handling the chosen file is
                // the activity's job.
                getActivity().startActivityForResult(intent, FILE_REQUEST_CODE);
            }
        });
        binding.btnCenterCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cast screen with an empty URL and 0.
                CastActivity.launchActivity(getContext(), "", 0);
            }
        });
        binding.btnCenterFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the hot button: both switch the host to tab index 1.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setTabSelectIndex(1);
                }
            }
        });
        binding.btnstyleList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the theme drawer first so it does not stay over the re-laid-out list.
                if (binding.drawTheme.isDrawerOpen()) {
                    binding.drawTheme.closeDrawer();
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recycler.setLayoutManager(layoutManager);
                // The style flag is set before the reload, so the reload runs with the list style
                // already in place.
                viewModel.setStyleGird(false);
                viewModel.getAllVideo(getFragmentManager());
            }
        });
        binding.btnstyle9list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawTheme.isDrawerOpen()) {
                    binding.drawTheme.closeDrawer();
                }
                // Two columns, scrolling vertically.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recycler.setLayoutManager(layoutManager);
                // The grid turns item animations off entirely.
                binding.recycler.setItemAnimator(null);
                viewModel.setStyleGird(true);
                viewModel.getAllVideo(getFragmentManager());
            }
        });
        // First load uses whatever layout manager the XML gives the recycler, before either style
        // button is pressed.
        viewModel.getAllVideo(getFragmentManager());

        bindRecent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void bindRecent() {
        // Holds exactly one entry, the demo video, built just below.
        CopyOnWriteArrayList<FeedModel> listdata = new CopyOnWriteArrayList<FeedModel>();


        final FeedModel tutoral = new FeedModel();
        tutoral.setContent("演示视频");
        tutoral.setUrl("http://media.videoapp.example/config/test_video.mp4");
        tutoral.setUserLogo("http://media.videoapp.example/config/player/cover.png");
        listdata.add(tutoral);
        HotAdapter hotAdapter = new HotAdapter(getContext(), listdata);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hotCycleview.setLayoutManager(layoutManager);
        binding.hotCycleview.setNestedScrollingEnabled(false);
        binding.hotCycleview.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new HotAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View itemView, int index) {
                // Ignores index and always plays the demo URL; this matches the strip because it
                // holds a single item.
                VideoPlayActivity.LaunchActivity(getActivity(), tutoral.getUrl());

            }
        });
        // Shows the hint and the strip once the adapter is set.
        binding.movieHint.setVisibility(View.VISIBLE);
        binding.hotCycleview.setVisibility(View.VISIBLE);
    }


    public void goHotPage() {

        // Records a page-click statistic before opening the hot video page.
        StatisHelper.statistics("KEY_PAGE_click", "本周推荐榜");

        Intent shortvideo = new Intent(getContext(), HotVideoPageActy.class);
        getActivity().startActivity(shortvideo);

    }

    @Override
    public void initViewObservable() {
        // refreshData carries untyped objects; only Strings are acted on, and anything else is
        // ignored.
        viewModel.uc.refreshData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof String) {
                    String url = (String) o;

                    // URLs containing this host substring are not played as given: a background
                    // thread fetches JSON from a fixed endpoint and plays its "url" field instead.
                    // The request runs off the main thread, and the launch is posted back to the
                    // main looper. Network, parsing or missing-key failures are caught and
                    // dropped, so in those cases nothing plays and no message appears.
                    if (url.contains("ivi.bupt.edu.cn")) {

                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    String ret = new SimpleHttpUtils().HttpGetDiy("http://live.streamsrc.example:8888/getLive?url=migu3://cctv6&ckp=no");

                                    JSONObject jo = new JSONObject(ret);
                                    final String live = jo.getString("url");
                                    new Handler(Looper.getMainLooper())
                                            .post(new Runnable() {
                                                public void run() {
                                                    VideoPlayActivity.LaunchActivity(getActivity(), live);
                                                }
                                            });
                                } catch (Exception e) {

                                }

                            }
                        }).start();

                        // Stops the original URL from also being played after the lookup starts.
                        return;
                    }

                    // Any other string is played directly, using the fragment's context.
                    VideoPlayActivity.LaunchActivity(mContext, url);
                }
            }
        });

        viewModel.uc.popupEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof PopupEvent) {
                    // The event carries the tapped item's view as the menu anchor, together with
                    // its video record.
                    PopupEvent event = (PopupEvent) o;
                    View view = event.getView();
                    VideoInfoData videoInfoData = event.getVideoInfoData();
                    showPopup(view, videoInfoData);
                }
            }
        });

        viewModel.uc.dissmissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The reload waits 2000 ms and is posted on the refresh view, so it runs on the
                // main thread.
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getAllVideo(getFragmentManager());
                    }
                }, 2000);

            }
        });
    }


    /**
     * Attaches an action menu to the tapped item. Entries are matched by position (0 send, 1 play,
     * 2 make private, 3 remote access, 6 delete), so changing the order of the label array means
     * changing these branches too. Positions 4 and 5 have no action here.
     */
    public void showPopup(View view, VideoInfoData videoInfoData) {

        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true).atView(view)
                .asAttachList(new String[]{"发送", "本地播放", "设为私密视频", "远程访问", "属性", "重命名", "删除"},
                        new int[]{}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Logs the choice as one event, for example "6_删除" for delete.
                                App.getInstance().getStatisHelper().addEvent("item_menu", position + "_" + text);
                                if (position == 0) {
                                    ShareUtils.openFileThirdApp(mContext, videoInfoData.data);
                                } else if (position == 1) {
                                    // Videos found in the secret store cannot be played from this
                                    // list; a toast is shown instead.
                                    if (DbManager.getInstance().getSecretOperator().querySecret(videoInfoData)) {
                                        ToastUtils.show("该视频为私密视频,请切换到私密视频下才能播放哦");
                                    } else
                                        VideoPlayActivity.LaunchActivity(mContext, videoInfoData.data);
                                } else if (position == 2) {
                                    // Making a video private requires a password saved under
                                    // "password". If none is saved, the password setup screen
                                    // opens and the video is not marked, so the user has to choose
                                    // the entry again afterwards.
                                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("password"))) {
                                        mContext.startActivity(new Intent(mContext, SetPasswordActivity.class));
                                    } else {
                                        if (DbManager.getInstance().getSecretOperator().querySecret(videoInfoData)) {
                                            ToastUtils.show("已经是私密视频了");
                                        } else {
                                            // Inserts the record first, then tells the view model
                                            // the secret set changed.
                                            DbManager.getInstance().getSecretOperator().insertSecretVideo(videoInfoData);
                                            viewModel.notifySecret();
                                        }
                                    }
                                } else if (position == 3) {
                                    // Opens the remote access screen; the selected video is not
                                    // passed to it.
                                    FtpActivity.open(mContext);
                                } else if (position == 6) {
                                    File file = new File(videoInfoData.data);
                                    // Only an existing regular file is deleted; for any other path
                                    // nothing happens, not even a reload.
                                    if (file.isFile() && file.exists()) {
                                        try {
                                            // The return value of delete is not checked. The media
                                            // store row is removed separately by matching its DATA
                                            // column to the same path.
                                            file.delete();
                                            mContext.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                    MediaStore.Video.Media.DATA + "=?", new String[]{videoInfoData.data});
                                            ToastUtils.show("删除成功.");
                                        } catch (Exception e) {

                                        } finally {
                                            // Runs in finally, so the list reloads even if
                                            // deleting the file or the row throws.
                                            viewModel.getAllVideo(getFragmentManager());
                                        }

                                    }
                                }
                            }
                        }).show();
    }

}
