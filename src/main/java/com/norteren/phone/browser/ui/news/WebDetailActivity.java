/*
 * Shows a web page from a link passed in the launching Intent: openWeb packs the link and title as
 * extras, and initData reads them back, sets up the WebView and loads the link. initContentView,
 * initVariableId and initViewModel give the base activity its layout, binding variable and view
 * model. A header shows the title, and a progress bar follows page loading. Back presses step
 * through the WebView history, counted in timeBackWeb, until a limit is reached and the activity
 * closes. goDetail opens a photo viewer over the app's list of large images.
 */
package com.norteren.phone.browser.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityWebPageBinding;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.ui.PhotoBrowserPage;
import com.norteren.phone.browser.utils.GlideUtils;
import com.norteren.phone.browser.utils.PLog;
import com.norteren.phone.browser.utils.StatisHelper;
import com.norteren.phone.browser.widget.SlowlyProgressBar;

import java.util.Random;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * @Description WebView的页面
 */
public class WebDetailActivity extends BaseActivity<ActivityWebPageBinding, PrivacyViewModel> {
    private Context mcontext = null;
    private String ptitle, plink;
    private ImmersionBar mImmersionBar;
    private boolean first = true;
    private SlowlyProgressBar slowlyProgressBar = null;
    private boolean launch;
    /**
     * Counts back steps taken in the WebView; onBackPressed only goes back in history while it is
     * below 8, so from the start value 1 at most seven history steps happen.
     */
    private int timeBackWeb = 1;

    /**
     * The extra keys "plink" and "ptitle" must match the ones initData reads. NEW_TASK lets a
     * context that is not an activity start the page.
     */
    public static void openWeb(String aurl, String titile, Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WebDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("plink", aurl);
        intent.putExtra("ptitle", titile);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //初始化沉浸式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
        // Kept for goDetail, which starts the photo viewer from this context.
        mcontext = this;
        return R.layout.activity_web_page;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PrivacyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        String ptitle = getIntent().getStringExtra("ptitle");
        plink = getIntent().getStringExtra("plink");
        // Titles over 16 characters are cut, so a 20-character title shows its first 16 characters
        // plus "...". onReceivedTitle later replaces the header with the page's own title if that
        // title is not empty.
        if (!TextUtils.isEmpty(ptitle)) {
            String TITLE = ptitle;
            if (ptitle.length() > 16) {
                TITLE = ptitle.substring(0, 16) + "...";
            }
            binding.tvCompelete.setText(TITLE);
        }
        binding.icWebCancel.setVisibility(View.VISIBLE);
        binding.icWebCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raising the counter to 6 leaves room for two history steps. This press goes back
                // once (6→7), the next back press goes back again (7→8), and the one after that
                // closes the activity.
                timeBackWeb = 6;
                onBackPressed();

            }
        });
        // The "" + turns a null link into the text "null" instead of passing null.
        StatisHelper.statistics("page_web_load", "" + plink);
        if (getIntent().getBooleanExtra("from_float", false)) {
            // nextInt(10) gives 0 to 9, which picks one of ten numbered header images. The image
            // is drawn as a circle on the button.
            int bct = new Random(System.currentTimeMillis()).nextInt(10);
            String bcioc = "http://api.video-host.example/beauty/header_bt/" + bct + ".jpg";
            GlideUtils.bindCircleImageUrl90(binding.btnKd, bcioc, WebDetailActivity.this);
        } else {
            binding.btnKd.setBackgroundResource(R.mipmap.icon_voice);
        }
        launch = getIntent().getBooleanExtra("launch", false);
        // Defaults to false when the extra is absent.
        viewModel.setLaunch(launch);
        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnKd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        WebSettings wb = binding.htmlWebview.getSettings();
        // Every load goes to the network and ignores cached copies.
        wb.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page may show http images and media, but loads no http scripts. The API is
            // only present from level 21.
            wb.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wb.setJavaScriptEnabled(true);// 设置支持javascript脚本
        // Wide viewport together with overview mode zooms pages out to fit the screen width. DOM
        // storage lets page scripts use localStorage.
        wb.setUseWideViewPort(true);
        wb.setLoadWithOverviewMode(true);
        wb.setDomStorageEnabled(true);
        binding.htmlWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.htmlWebview.requestFocus();
        // The WebViewClient below calls onProgressStart when a page begins loading, and the
        // WebChromeClient feeds each progress value in as it arrives.
        slowlyProgressBar = new SlowlyProgressBar((ProgressBar) findViewById(R.id.ProgressBar));
        binding.htmlWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    binding.tvCompelete.setText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                slowlyProgressBar.onProgressChange(newProgress);
            }
        });
        binding.htmlWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                slowlyProgressBar.onProgressStart();
                if (url.equalsIgnoreCase("http://m.hao5.net/tvmobile.html")) {

                }
                PLog.v("onPageStarted==" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                PLog.v("onPageFinished==" + url);
            }

            // Each link the user follows loads in this same WebView rather than in another app.
            // Returning true tells WebView the load is already handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.htmlWebview.loadUrl(plink);
    }

    @JavascriptInterface
    public void goDetail(String murl) {
        // With an empty murl, a random image from the list is shown first. For example, with five
        // urls nextInt(5) gives an index from 0 to 4. Otherwise murl itself is the first image,
        // and the full list is still passed for paging.
        String[] imgUrls = App.getInstance().getBigPics();
        Intent intent = new Intent();
        intent.putExtra("imageUrls", imgUrls);
        final int index = new Random().nextInt(imgUrls.length);
        intent.putExtra("curImageUrl", TextUtils.isEmpty(murl) ? imgUrls[index >= imgUrls.length
                ? 0 : index] : murl);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mcontext, PhotoBrowserPage.class);
        mcontext.startActivity(intent);
    }

    /**
     * A tap with no url goes to goDetail with an empty string, which makes the viewer start on a
     * random image.
     */
    public class JSAndroid {
        @JavascriptInterface
        public void tapImage() {
            goDetail("");
        }


    }

    private interface JsCallJavaObj {
        void showBigImg(String imgUrl);
    }

    @Override
    public void onBackPressed() {
        // Once the counter reaches 8, or there is no history left, the press falls through to the
        // normal close.
        if (binding.htmlWebview.canGoBack() && timeBackWeb < 8) {
            binding.htmlWebview.goBack();
            timeBackWeb++;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar setup made in initContentView.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
