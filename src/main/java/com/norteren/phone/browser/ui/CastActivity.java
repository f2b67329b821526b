/*
 * Searches the local network for cast receivers and sends the current media to the one the user
 * taps. initData reads the starting url and type from the intent, wires the buttons, initialises
 * LeboMgrControl and, after 500 ms, starts a device search whose IBrowseListener fills the list
 * adapter. The shared fields url, type and imagePath are later overwritten by a video picked
 * through a CastVideoEvent on RxBus, or by an image picked from the album. The item click listener
 * reads those fields at tap time, and a non-empty imagePath takes priority over url. onResume
 * refreshes the Wi-Fi banner, and onDestroy releases the search control and the bus subscription.
 */
package com.norteren.phone.browser.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.CastActivityAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.CastVideoEvent;
import com.norteren.phone.browser.databinding.ActivityCastBinding;
import com.norteren.phone.browser.lebo.LeboMgrControl;
import com.norteren.phone.browser.manager.ManagerDLNA;
import com.norteren.phone.browser.mvvm.CastViewModel;
import com.norteren.phone.browser.ui.news.WebDetailActivity;
import com.norteren.phone.browser.utils.DeviceUtils;
import com.norteren.phone.browser.utils.PLog;
import com.norteren.phone.browser.utils.StatisHelper;
import com.potplayer.videoshot.features.select.VideoSelectActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * 投屏界面
 */

public class CastActivity extends BaseActivity<ActivityCastBinding, com.norteren.phone.browser.mvvm.CastViewModel> {

    /**
     * Request code passed to startActivityForResult in openAlbum and matched again in
     * onActivityResult.
     */
    public static final int CHOOSE_PHOTO = 2;

    private String videoUrl;
    private ImmersionBar mImmersionBar;

    private ManagerDLNA managerDLNA;
    /**
     * Mirror of the latest successful browse result. The click listener indexes it by adapter
     * position, so it is cleared and refilled in the same order as the adapter data on each
     * success.
     */
    private List<LelinkServiceInfo> lelinkServiceInfos = new ArrayList<>();
    private CastActivityAdapter adapter;
    private int streamPosition;
    private LelinkServiceInfo mSelectInfo;
    private boolean collectWifi;
    /**
     * Media type handed to the SDK. It starts from the intent extra (0 if absent), becomes 102
     * when a video event arrives and 103 once an image is cast.
     */
    private int type;

    private String url;

    private String title;

    /**
     * An empty value means no image was chosen. A non-empty path overrides url and type in the
     * click handler. It is reset to empty before the album or the video picker is opened.
     */
    private String imagePath = "";

    private CastActivityAdapter.OnVodItemClickListener itemClickListener = new CastActivityAdapter.OnVodItemClickListener() {
        @Override
        public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position) {
            // Taps at positions beyond the mirrored list are ignored.
            if (position < lelinkServiceInfos.size()) {
                mSelectInfo = lelinkServiceInfos.get(position);
                PLog.v("mSelectInfo==" + mSelectInfo.getName());
                // Any playback already running is stopped before the new media is started on the
                // chosen receiver.
                LelinkSourceSDK.getInstance().stopPlay();
                LelinkPlayerInfo mPlayInfo = new LelinkPlayerInfo();
                mPlayInfo.setType(type);
                mPlayInfo.setUrl(url);
                boolean playByLocalPlayer = false;
                // A non-online url with type 102 is treated as a local file. For example, a video
                // event with a device path sets the local path and routes playback through the Uri
                // branch below.
                if (!LeboMgrControl.isOnlineVideo(url)) {
                    if (type == 102) {
                        mPlayInfo.setLocalPath(url);
                        playByLocalPlayer = true;
                    }
                }
                if (!TextUtils.isEmpty(mPlayInfo.getLocalPath())) {
                    playByLocalPlayer = true;
                }
                //如果选择了图片投屏功能
                if(!TextUtils.isEmpty(imagePath)){
                    url = imagePath;
                    type = 103;
                    mPlayInfo.setType(type);
                    mPlayInfo.setLocalPath(url);
                    playByLocalPlayer = true;
                }
                PLog.v("url=" + url + "==type" + type);
                // The toast is shown before the SDK call and does not depend on its outcome.
                ToastUtils.show("投屏成功！");
                // Local media is passed as a Uri parsed from the path. Online media is passed as
                // the url string, with the local flag false.
                if (playByLocalPlayer) {
                    LelinkSourceSDK.getInstance().startPlayMediaImmed(mSelectInfo, Uri.parse(url), type);
                } else {
                    LelinkSourceSDK.getInstance().startPlayMediaImmed(mSelectInfo, mPlayInfo.getUrl(),
                            mPlayInfo.getType(), playByLocalPlayer);
                }
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cast;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CastViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CastViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives type 0, and url may be null until a video or image is chosen.
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlRecycler.setLayoutManager(linearLayoutManager);

        ((TextView) findViewById(R.id.title)).setText("投屏到电视");
        TextView tv = findViewById(R.id.right_text);
        tv.setVisibility(View.VISIBLE);
        // The TV programmes link is hidden only when the config has loaded and show_tv is false;
        // with no config it stays visible.
        if (App.configModelBean != null) {
            if (!App.configModelBean.show_tv) {
                tv.setVisibility(View.GONE);
            }
        }
        tv.setText("电视节目");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisHelper.statistics("tag_click", "cast_tv");
                WebDetailActivity.openWeb("http://m.hao5.net/tvmobile.html", "载入中...", getBaseContext());
                }
        });

        binding.btnCastImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-storage permission is requested on every click. Denial closes the whole
                // screen rather than just skipping the album.
                new RxPermissions(CastActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                imagePath = "";
                                openAlbum();
                            } else {
                                ToastUtils.show("请先开启读取照片权限！");
                                finish();
                            }
                        });
            }
        });

        binding.btnCastVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the image makes the click listener fall back to the url and type set by
                // the video event.
                imagePath = "";
                Intent intent = new Intent(getBaseContext(), VideoSelectActivity.class);
                // NEW_TASK is required because the picker is started from the base context rather
                // than the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cast", true);
                getBaseContext().startActivity(intent);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.tvSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.gotoWifiSettings(CastActivity.this);
            }
        });

        binding.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the scroll until the view has been laid out, so fullScroll
                // reaches the real bottom of the content.
                binding.tvQuestion.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });

        // The search is delayed by 500 ms, while the init call below runs immediately, so
        // LeboMgrControl is initialised before startSearch is called.
        binding.rlBigLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                startRotate();
                LeboMgrControl.getInstance().startSearch(iBrowseListener);
            }
        }, 500);
        LeboMgrControl.getInstance().init(this);
        regVideoSelector();
    }

    @Override
    protected void onResume() {
        super.onResume();
        syncStatus();
    }

    private void syncStatus() {
        // Quotes are stripped from the reported Wi-Fi name, so "\"Home\"" is displayed as Home.
        String hwInfo = DeviceUtils.hwWifiInfo().replace("\"", "");
        collectWifi = DeviceUtils.isWifiConnected(this);
        if (collectWifi) {
            binding.tvSettings.setVisibility(View.GONE);
            binding.rlRecycler.setVisibility(View.VISIBLE);
            binding.rlEmpty.setVisibility(View.GONE);
            binding.tvTitleTip.setText("已找到以下设备");
            // The connected branch adds centring to the existing layout params. The disconnected
            // branch replaces the params with new ones centred vertically, with a 30 dp left
            // margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvWifi.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.tvWifi.setText(String.format(getResources().getString(R.string.connect_wifi), hwInfo));
        } else {
            binding.tvSettings.setVisibility(View.VISIBLE);
            binding.tvTitleTip.setText("未找到可投屏设备");
            binding.rlRecycler.setVisibility(View.GONE);
            binding.rlEmpty.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.leftMargin = ConvertUtils.dp2px(30);
            binding.tvWifi.setLayoutParams(layoutParams);
            binding.tvWifi.setText("未链接wifi");
        }
    }

    private void startRotate() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.clearAnimation();
        // Spins 0 to 359 degrees every 2000 ms at a constant rate, repeating without end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.loading, "rotation", 0f, 359f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void hideRotate() {
        binding.loading.clearAnimation();
        binding.loading.setVisibility(View.GONE);
    }

    private void hideBigRotate() {
        binding.rlBigLoading.setVisibility(View.GONE);
        binding.imLoadingBig.clearAnimation();
    }

    private CastVideoEvent castVideoEvent = null;

    private Disposable mSubscription;

    private void regVideoSelector() {
        // Bus events are delivered on the main thread. Each one replaces url with the picked video
        // path, sets type to 102 and keeps the event.
        mSubscription = RxBus.getDefault().toObservable(CastVideoEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(continueEvent -> {
                    url = continueEvent.videoPath;
                    type = 102;
                    castVideoEvent = continueEvent;
                    ToastUtils.show("视频选择成功！");
                });
        // Registered with RxSubscriptions so that onDestroy can remove it again.
        RxSubscriptions.add(mSubscription);
    }

    private void startBigRotate() {
        // The visibility check keeps repeated calls from stacking extra animators on the big
        // spinner.
        if (binding.rlBigLoading.getVisibility() != View.VISIBLE) {
            binding.rlBigLoading.setVisibility(View.VISIBLE);
            binding.imLoadingBig.clearAnimation();
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imLoadingBig, "rotation", 0f, 359f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(2000);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }

    private IBrowseListener iBrowseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int state, List<LelinkServiceInfo> serviceInfos) {
            // State -1 shows an authorisation failure and state 1 refreshes the list; any other
            // state is ignored.
            if (state == -1) {
                ToastUtils.show("授权失败...");
            } else if (state == 1) {
                PLog.v("find--list--size:" + "BROWSE_SUCCESS==>>>>" + serviceInfos.size());
                // The adapter is created once, on the first success, and later results only
                // replace its data.
                if (adapter == null) {
                    adapter = new CastActivityAdapter(getBaseContext(), serviceInfos);
                    adapter.setOnItemClickListener(itemClickListener);
                }
                lelinkServiceInfos.clear();
                lelinkServiceInfos.addAll(serviceInfos);
                adapter.setData(serviceInfos);
                // Each success posts both runnables again. The list is attached 2 s after a
                // result, and the earliest stop fires 13 s after the first success, which ends
                // browsing and hides the small spinner.
                binding.rlRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rlRecycler.setAdapter(adapter);
                    }
                }, 2000);
                binding.rlRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LelinkSourceSDK.getInstance().stopBrowse();
                        hideRotate();
                    }
                }, 1000 * 13);
            }
        }
    };

    /**
     * NEW_TASK lets non-activity contexts launch the screen, and CLEAR_TOP removes activities
     * stacked above an existing instance in the task.
     */
    public static void launchActivity(Context context, String url, int type) {
        Intent intent = new Intent(context, CastActivity.class);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void openAlbum() {
        // Opens any app that can return an image; its result arrives in onActivityResult under
        // CHOOSE_PHOTO.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // The path is resolved only on KitKat and later; otherwise imagePath keeps its
                    // cleared value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(intent);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void handleImageOnKitKat(Intent data) {
        try {
            Uri uri = data.getData();
            // Document Uris are resolved by provider authority, content Uris by a direct query,
            // and file Uris by their path. For a media document with docId "image:42", the
            // selection becomes "_id=42".
            if (DocumentsContract.isDocumentUri(this, uri)) {
                //如果是document类型的Uri,则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if("com.android.providers.media.documents".equals(uri.getAuthority())){
                    String id = docId.split(":")[1];//解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID+"="+id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection);
                }else if("com.android.providers.downloads.documents".equals(uri.getAuthority())){
                    // For the downloads provider, the whole docId is parsed as a long and appended
                    // to the public downloads Uri.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),Long.valueOf(docId));
                    imagePath = getImagePath(contentUri,null);
                }
            }else if("content".equalsIgnoreCase(uri.getScheme())){
            //如果是content类型的Uri,则使用普通方式处理
            imagePath = getImagePath(uri,null);
        }else if("file".equalsIgnoreCase(uri.getScheme())){
            //如果是file类型的Uri,直接获取图片路径即可
            imagePath = uri.getPath();
        }} catch (Exception e) {
        }
        // Called even when resolution failed; it shows the success toast only for a non-empty
        // path.
        displayImage(imagePath);
    }

    private String getImagePath(Uri uri,String selection){
        // Stays null when the query returns no cursor or no rows, and only the first row's DATA
        // column is read.
        String path = null;
        //通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri,null,selection,null,null);
        if(cursor!=null){
            if(cursor.moveToFirst()){
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath){
        if(imagePath!=null&&!imagePath.equals("")){
            PLog.v("displayImage==="+imagePath);
            ToastUtils.show("图片获取成功！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search control and removes the bus subscription, so video events no longer
        // reach this destroyed screen.
        LeboMgrControl.getInstance().release();
        RxSubscriptions.remove(mSubscription);
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        if (managerDLNA == null) {
        }
    }
}
