/*
 * Holds every browser window as a WebView stacked in fl_content, with one of them current in
 * webView. It switches between that window and the home fragment in fl_home by visibility.
 * Navigation buttons only execute LaunchViewModel commands; the activity observes the resulting
 * events, acts on the current window, and updateNavigation then recomputes which back and forward
 * buttons show. Other screens steer it through RxBus: a WebLoadEvent loads a URL, an
 * OpenSearchEvent opens the find bar, JsVideoEvents collect video addresses and a
 * VideoSnifferStartEvent opens the sniffer with them. BrowserClient filters resources and records
 * history.
 */
package com.norteren.phone.browser.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.BlockBean;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.JsVideoEvent;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.OpenSearchEvent;
import com.norteren.phone.browser.data.entity.VideoSnifferStartEvent;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.database.db.BlockOperator;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.dialog.SettingsBottomDialog;
import com.norteren.phone.browser.mvvm.launch.LaunchViewModel;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.DownloadHelper;
import com.norteren.phone.browser.utils.JsUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The browser screen: the home page (BrowerFragment) or a web page, with LaunchViewModel's
 * controls. It loads every WebLoadEvent's URL, keeps the page history unless incognito
 * (SP OpenHistory) is on, and opens the last page on start when SP openlasturl is set. File links
 * go to the download list; the page's video addresses are gathered for the sniffer.
 */
public class LaunchActivity extends RxAppCompatActivity {
    /** Ad networks whose resources the ad filter blocks. */
    private static final String[] AD_HOSTS = {"doubleclick.net", "googlesyndication.com", "pos.baidu.com", "cpro.baidu.com"};
    /**
     * Sent when SP UA is PC.
     */
    private static final String UA_PC = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";
    /**
     * Sent when SP UA is IPONE.
     */
    private static final String UA_IPHONE = "Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.0 Mobile/15E148 Safari/604.1";

    private LaunchViewModel viewModel;
    /**
     * All RxBus subscriptions, disposed together in onDestroy so that events stop arriving at a
     * destroyed activity.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Every window made, in creation order. The list only grows, its indexes match the window
     * dialog's items, and every window in it is destroyed with the activity.
     */
    private final List<WebView> windows = new ArrayList<>();
    /**
     * The current window. Once onCreate has run, it is always an element of windows.
     */
    private WebView webView;
    private View home;
    private TextView tvSearch;
    private View findBar;
    private SettingsBottomDialog settingsDialog;
    /** The video addresses JsUtils' bridge reported for the current page (the menu's 资源嗅探). */
    private final Set<String> videoUrls = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        home = findViewById(R.id.fl_home);
        tvSearch = findViewById(R.id.tv_search);
        findBar = findViewById(R.id.ll_find);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_home, new BrowerFragment()).commit();
        viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LaunchViewModel.class);
        // Only the target class is taken from the map; other parameters are not passed on.
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                startActivity(new Intent(LaunchActivity.this, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS)));
            }
        });
        tvSearch.setOnClickListener(v -> viewModel.searchOnClickCommand.execute());
        findViewById(R.id.tv_refresh).setOnClickListener(v -> viewModel.refreshClick.execute());
        findViewById(R.id.tv_web_back).setOnClickListener(v -> viewModel.webBackOnClickCommand.execute());
        findViewById(R.id.tv_web_next).setOnClickListener(v -> viewModel.webNextOnClickCommand.execute());
        findViewById(R.id.tv_web_home).setOnClickListener(v -> viewModel.webHomeOnClickCommand.execute());
        findViewById(R.id.tv_web_mult).setOnClickListener(v -> viewModel.webMultOnClickCommand.execute());
        findViewById(R.id.tv_web_settings).setOnClickListener(v -> viewModel.webSettingsOnClickCommand.execute());
        initFindBar();
        initViewObservable();
        // Handled on the main thread because load touches views. A WebLoadEvent posted from any
        // screen lands in the current window.
        subscriptions.add(RxBus.getDefault().toObservable(WebLoadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> load(event.getUrl())));
        subscriptions.add(RxBus.getDefault().toObservable(OpenSearchEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> openFindBar()));
        // The set keeps an address reported twice only once, in the order it was first seen.
        subscriptions.add(RxBus.getDefault().toObservable(JsVideoEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> videoUrls.add(event.getUrl())));
        subscriptions.add(RxBus.getDefault().toObservable(VideoSnifferStartEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> VideoSnifferActivity.open(this, videoUrls)));
        // The first window must exist before showHome and load, which both use webView.
        webView = newWindow();
        showHome();
        String lastUrl = SPUtils.getInstance().getString("lasturl");
        // openlasturl defaults to false. An empty or missing lasturl is skipped even when the
        // setting is on.
        if (SPUtils.getInstance().getBoolean("openlasturl", false) && !TextUtils.isEmpty(lastUrl)) {
            load(lastUrl);
        }
    }

    private void initViewObservable() {
        viewModel.uc.webBackEvent.observe(this, o -> {
            // Back walks the window's history. With none left, it shows home while the page stays
            // in the window, so forward can return to it.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                showHome();
            }
            updateNavigation();
        });
        viewModel.uc.webNextEvent.observe(this, o -> {
            // From home, forward returns to the window's current page if it has one, instead of
            // moving through its history.
            if (home.getVisibility() == View.VISIBLE && webView.getUrl() != null) {
                showWeb();
            } else {
                webView.goForward();
            }
            updateNavigation();
        });
        viewModel.uc.goHomeEvent.observe(this, o -> showHome());
        viewModel.uc.refreshkEvent.observe(this, o -> webView.reload());
        viewModel.uc.zoomPageEvent.observe(this, o -> showWindows());
        viewModel.uc.goSettingsEvent.observe(this, o -> {
            boolean onHome = home.getVisibility() == View.VISIBLE;
            MarkerBean markerBean = null;
            if (!onHome) {
                // Only a web page gives the settings dialog a bookmark candidate; on home the
                // dialog gets null.
                markerBean = new MarkerBean(DateUtils.getCurrentDate(), webView.getTitle(), webView.getUrl(), null, null, false, null);
            }
            settingsDialog = new SettingsBottomDialog(this);
            settingsDialog.setData(markerBean, webView.getUrl(), onHome);
            settingsDialog.show();
        });
    }

    /** Loads a URL in the current window, with the UA chosen in the settings, and shows the page. */
    private void load(String url) {
        // The UA is set before each load, so a changed setting applies from the next URL.
        applyUserAgent(webView);
        webView.loadUrl(url);
        tvSearch.setText(url);
        // tvSearch shows the raw URL until onPageFinished replaces it with the page title.
        showWeb();
    }

    private WebView newWindow() {
        WebView web = new WebView(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setWebViewClient(new BrowserClient());
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Background windows keep loading but do not move the shared progress bar.
                if (view != webView) {
                    return;
                }
                ProgressBar progressBar = findViewById(R.id.pb_progress);
                progressBar.setProgress(newProgress);
                // Visible below 100: at 60 the bar shows, at 100 it hides.
                viewModel.progressVisibility.set(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(viewModel.progressVisibility.get());
            }
        });
        ((FrameLayout) findViewById(R.id.fl_content)).addView(web, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Exposed to pages under the name jsUtils.
        web.addJavascriptInterface(new JsUtils(), "jsUtils");
        web.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // A file link is queued under a name guessed from its Content-Disposition or MIME
            // type, then the download manager opens.
            DownloadHelper.start(this, url, URLUtil.guessFileName(url, contentDisposition, mimetype));
            startActivity(new Intent(this, DownloadListActivity.class));
        });
        windows.add(web);
        return web;
    }

    /** The open windows and a new one; the chosen window becomes the current one. */
    private void showWindows() {
        // One slot more than there are windows, for 新建窗口. With 3 windows, items 0–2 select a
        // window and index 3 makes a new one.
        String[] titles = new String[windows.size() + 1];
        for (int i = 0; i < windows.size(); i++) {
            String title = windows.get(i).getTitle();
            // A window with no title yet is listed as 主页.
            titles[i] = TextUtils.isEmpty(title) ? "主页" : title;
        }
        titles[windows.size()] = "新建窗口";
        new AlertDialog.Builder(this).setTitle("窗口").setItems(titles, (dialog, which) -> {
            // The old window is hidden first because all windows share fl_content.
            webView.setVisibility(View.GONE);
            webView = which == windows.size() ? newWindow() : windows.get(which);
            // A window that has never loaded a page (null URL) opens on home.
            if (webView.getUrl() == null) {
                showHome();
            } else {
                tvSearch.setText(webView.getUrl());
                showWeb();
            }
        }).show();
    }

    private void showHome() {
        home.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        // ll_top is hidden on home and shown on a page.
        findViewById(R.id.ll_top).setVisibility(View.GONE);
        updateNavigation();
    }

    private void showWeb() {
        home.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_top).setVisibility(View.VISIBLE);
        updateNavigation();
    }

    /** Back shows while a page is open; forward while there is a page to return to. */
    private void updateNavigation() {
        boolean onHome = home.getVisibility() == View.VISIBLE;
        viewModel.webBackVisibility.set(onHome ? View.GONE : View.VISIBLE);
        // On home, forward shows when the window has a page. On a page, it shows when that page's
        // history can go forward.
        viewModel.webNextVisibility.set((onHome ? webView.getUrl() != null : webView.canGoForward()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_web_back).setVisibility(viewModel.webBackVisibility.get());
        findViewById(R.id.tv_web_next).setVisibility(viewModel.webNextVisibility.get());
    }

    private void initFindBar() {
        EditText etFind = findViewById(R.id.et_find);
        etFind.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Matches are searched only on the keyboard's search action. Returning false
                // leaves the event unconsumed.
                webView.findAllAsync(v.getText().toString());
            }
            return false;
        });
        findViewById(R.id.tv_find_next).setOnClickListener(v -> webView.findNext(true));
        findViewById(R.id.tv_find_close).setOnClickListener(v -> {
            webView.clearMatches();
            findBar.setVisibility(View.GONE);
        });
    }

    private void openFindBar() {
        // The settings dialog is closed first so the find bar is not hidden under it.
        if (settingsDialog != null) {
            settingsDialog.dismiss();
        }
        findBar.setVisibility(View.VISIBLE);
        findViewById(R.id.et_find).requestFocus();
    }

    /** SP UA: PC, IPONE, or the WebView's own. */
    private void applyUserAgent(WebView web) {
        String ua = SPUtils.getInstance().getString("UA");
        // A null UA string gives the WebView its default. Any other stored value, including none,
        // also gets the default.
        web.getSettings().setUserAgentString("PC".equals(ua) ? UA_PC : "IPONE".equals(ua) ? UA_IPHONE : null);
    }

    /**
     * The ad filter (SP OpenAd, on until turned off): a resource already blocked, or one on an ad
     * network, is not loaded; each one blocked is listed in AdblockActivity.
     */
    private static boolean isBlocked(String url) {
        if (!SPUtils.getInstance().getBoolean("OpenAd", true)) {
            return false;
        }
        BlockOperator blockOperator = DbManager.getInstance().getBlockOperator();
        // A URL already in the block table is refused without parsing its host.
        if (blockOperator.queryBlockIsExiste(url)) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        for (String adHost : AD_HOSTS) {
            // Matches the host itself or any subdomain. ads.doubleclick.net matches;
            // notdoubleclick.net does not, because of the leading dot.
            if (host != null && (host.equals(adHost) || host.endsWith("." + adHost))) {
                // The URL is stored, so the next request for it is answered by the table lookup
                // before the host check.
                blockOperator.insertBlock(new BlockBean(url, null));
                return true;
            }
        }
        return false;
    }

    private class BrowserClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (isBlocked(url)) {
                // An empty body is returned in place of the resource, so the page gets a response
                // with no content.
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only the current window refreshes sniffing, the address bar and the buttons; every
            // window still reaches the history step below.
            if (view == webView) {
                // Cleared before the script runs, so the set holds only this page's videos.
                videoUrls.clear();
                view.evaluateJavascript(JsUtils.SNIFF, null);
                tvSearch.setText(TextUtils.isEmpty(view.getTitle()) ? url : view.getTitle());
                updateNavigation();
            }
            // History and lasturl are written only when OpenHistory is false, which is the
            // default, and this applies to any window.
            if (!SPUtils.getInstance().getBoolean("OpenHistory", false)) {
                DbManager.getInstance().getHistroyOperator().insertHistory(new HistoryBean(DateUtils.getCurrentDate(), view.getTitle(), url, null, null));
                SPUtils.getInstance().put("lasturl", url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On home, back leaves the browser. On a page, it takes the same path as the back button.
        if (home.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            viewModel.webBackOnClickCommand.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed first, so no event reaches a window after it has been destroyed.
        subscriptions.dispose();
        for (WebView web : windows) {
            web.destroy();
        }
        super.onDestroy();
    }
}
