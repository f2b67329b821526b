/*
 * Plays the video URL from the "data" extra in videoView, using a StandardVideoController titled
 * from the "title" extra. It logs a "dkplay" event and keeps a play count in SPUtils under
 * KEY_VIDEO_COUNT. The back arrow and the system back key both go to MainActivity through
 * backMain, and the change button opens MovieListPageActy and then finishes. Playback follows the
 * lifecycle: it pauses in onPause, resumes in onResume and is released in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.dueeeke.videocontroller.StandardVideoController;
import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityDkplayerBinding;
import com.norteren.phone.browser.mvvm.AboutViewModel;

import java.util.Random;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class DkPlayerActivity extends BaseActivity<ActivityDkplayerBinding, AboutViewModel> {
    private ImmersionBar mImmersionBar;

    public static void LaunchActivity(Context context, String data, String title) {
        Intent intent = new Intent(context, DkPlayerActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        // NEW_TASK lets callers start it from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    Runnable delRun=new Runnable() {
        @Override
        public void run() {
            // Hides the adTpView overlay whenever this runnable runs.
            binding.adTpView.setVisibility(View.GONE);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_dkplayer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AboutViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AboutViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMain();
            }
        });
        binding.videoView.setUrl(getIntent().getStringExtra("data")); //设置视频地址
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(getIntent().getStringExtra("title"), false);
        binding.txtName.setText("正在播放:" + getIntent().getStringExtra("title"));
        App.getInstance().getStatisHelper().addEvent("dkplay", getIntent().getStringExtra("title"));
        binding.videoView.setVideoController(controller); //设置控制器
        binding.videoView.start();
        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // movielist
                MovieListPageActy.launch(activity);
                finish();
            }
        });
        binding.movieListPlay.loadMovieData();
        int count = SPUtils.getInstance().getInt("KEY_VIDEO_COUNT", 0);
        if (count > 0) {
            if (count < 5) {
                switch (count % 4) {
                    case 1:

                        break;

                }
            } else {
                switch (count % 3) {

                }
            }
        }
        // Stores App.videoPlay after the increment rather than count + 1, so the saved value
        // follows that static counter.
        App.videoPlay++;
        SPUtils.getInstance().put("KEY_VIDEO_COUNT", App.videoPlay);
    }
    /**
     * The field initializer runs at construction, so it already holds this activity when the
     * change-button listener uses it.
     */
    private Activity activity = this;

    /**
     * Starts MainActivity from the base context, which needs FLAG_ACTIVITY_NEW_TASK, then finishes
     * so this player does not stay underneath it.
     */
    public void backMain() {
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getBaseContext().startActivity(intent);
        finish();
    }

     private void loadAd() {
        // Logs a "page"/"detail" event, then defers the rest by 3000 ms through
        // bannerView.postDelayed, so it runs on the main thread.
        App.getInstance().getStatisHelper().addEvent("page", "detail");
        binding.bannerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random random = new Random(System.currentTimeMillis());
                int index = random.nextInt(2);
                int count = SPUtils.getInstance().getInt("KEY_VIDEO_COUNT", 0);
                if (App.configModelBean.banner_ad_type == 3) {

                       if(count>0){
                           switch (count % 3) {
                              default:
                                   break;
                           }
                       }


                } else {
                    switch (App.configModelBean.banner_ad_type) {
                    }

                }
            }

        }, 3000);
    }





    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onBackPressed() {
        // Sends the back key to backMain instead of the default finish, so leaving always lands on
        // MainActivity.
        backMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy, then frees ImmersionBar.
        binding.videoView.release();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
