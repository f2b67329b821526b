/*
 * Shows one news item passed in through an intent extra. Its HTML content is rendered into a text
 * view, and inline images come from a local file cache or are downloaded and then trigger a full
 * re-render. Below the article, a list of more news is fetched on a background thread and handed
 * to the UI through a delayed view post. open() stores the item under "model", and initData reads
 * it back, so the activity must always be started with that extra. ImmersionBar is set up in
 * initContentView and released in onDestroy.
 */
package com.norteren.phone.browser.ui.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.SimpleHttpUtils;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityDetailNewsBinding;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.ui.news.entity.NewsList;
import com.norteren.phone.browser.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.json.JSONObject;

public class NewsDetailActivity extends BaseActivity<ActivityDetailNewsBinding, PrivacyViewModel> {
    private ImmersionBar mImmersionBar;
    private NewsList.NewsModel dataModel;
    private boolean launch;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the base context
     * used by this class's own list click handler.
     */
    public static void open(NewsList.NewsModel model, Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //使用 ImmersionBar.with(this) 初始化状态栏需要改变的参数，然后调用.init();方法才能真正执行
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();  //必须调用方可应用以上所配置的参数
        return R.layout.activity_detail_news;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PrivacyViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The "model" extra is required: without it dataModel is null and reading its title
        // throws.
        dataModel = (NewsList.NewsModel) getIntent().getSerializableExtra("model");
        String title = dataModel.title;
        if (!TextUtils.isEmpty(title)) {
            // A 20-character title shows its first 16 characters plus "...", 19 in all; an empty
            // or null title leaves tvCompelete untouched.
            if (title.length() > 16) {
                title = title.substring(0, 16) + "...";
            }
            binding.tvCompelete.setText(title);
        }
        loadHTML();
        // open() never puts "launch", so screens opened through it always pass false to the view
        // model.
        launch = getIntent().getBooleanExtra("launch", false);
        viewModel.setLaunch(launch);
        binding.btnKd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        fetchMoreData();
        App.getInstance().getStatisHelper().addEvent("page", "news_detail");
    }

    /**
     * Html.fromHtml calls this once per img source. A cached file gives a drawable at once.
     * Otherwise a download starts and null is returned, so the image is left out for now. When the
     * download succeeds, loadHTML parses the whole content again, and this time the file is found.
     * Posting to htmlAdBottom moves the re-render onto the UI thread. Any exception is swallowed
     * and the image is left out.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            try {
                // 本地文件目录
                String path = FileUtil.getImageLocalPath(getBaseContext(), source);
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    drawable = Drawable.createFromPath(path);
                } else {
                    FileUtil.downloadBg(getBaseContext(), source, new FileUtil.ImageCall() {
                        @Override
                        public void finishDownload(boolean isok) {
                            if (isok) {
                                binding.htmlAdBottom.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadHTML();
                                    }
                                });
                            }
                        }
                    });
                }
                // Html image spans draw using the drawable's bounds, so without this the image
                // would take up no space; the intrinsic size keeps the file's own pixel
                // dimensions.
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                }
            } catch (Exception e) {
            }

            return drawable;
        }
    };


    /**
     * Both branches parse with legacy behaviour; API 24 and above needs the explicit flag, while
     * the older overload is used below it. Each call replaces the whole text, so re-running it
     * after a download refreshes every image.
     */
    private void loadHTML() {
        Spanned sp = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            sp = Html.fromHtml(dataModel.content, Html.FROM_HTML_MODE_LEGACY, imgGetter, null);
        } else {
            sp = Html.fromHtml(dataModel.content, imgGetter, null);
        }
        binding.htmlContent.setText(sp);
    }

    /**
     * Holds the more-news items with ad entries mixed in; the click handler indexes into it, so
     * positions match what the adapter shows.
     */
    private List<NewsList.NewsModel> allNews = new ArrayList<>();
    private NewsAdapter newsAdapter = null;


    /**
     * The JSON's "result" object is parsed by Gson into a NewsList, appended, and mixed with ads.
     * The adapter is created only on the first successful fetch. Any failure, whether network,
     * JSON or missing field, is silently dropped and leaves the list empty.
     */
    private void fetchMoreData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "http://api.newsfeed.example/kz/data/toutiao.json";
                    SimpleHttpUtils http1 = new SimpleHttpUtils();
                    String body = http1.executeHttpGet(url, null);
                    JSONObject jObject = new JSONObject(body);
                    JSONObject result = jObject.getJSONObject("result");
                    String resultString = result.toString();
                    Gson gson = new Gson();
                    NewsList list = gson.fromJson(resultString, NewsList.class);
                    allNews.addAll(list.list);
                    // joinAdData returns a new list that replaces allNews, so the adapter is built
                    // from the list that already contains ads.
                    allNews = App.joinAdData(allNews, 3);
                    binding.recycleMoreNews.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newsAdapter == null) {
                                newsAdapter = new NewsAdapter(getBaseContext(), allNews);
                                binding.recycleMoreNews.setAdapter(newsAdapter);
                            }
                            newsAdapter.notifyDataSetChanged();
                            newsAdapter.setOnItemClickListener(new NewsAdapter.OnVodItemClickListener() {
                                @Override
                                public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int pos) {
                                    // Opening another item finishes this one, so detail screens
                                    // replace each other instead of stacking.
                                    NewsDetailActivity.open(allNews.get(pos), getBaseContext());
                                    finish();
                                }
                            });
                        }
                    }, 600);
                } catch (Exception e) {
                }
            }
        }).start();
    }


    public void clickCoin(View view) {
        binding.coinLayer.setVisibility(View.GONE);
    }

    /**
     * interval emits 0 to 5 once per second, and map turns them into 5 down to 0. The mapped value
     * is not used; each of the six ticks adds 10 to the current progress, so 60 is added in all.
     */
    private void startCounter() {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(6)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long integer) throws Exception {
                        return 5 - integer;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        binding.circleProgressView1.post(new Runnable() {
                            @Override
                            public void run() {
                                float value = binding.circleProgressView1.getmProgressValue();
                                binding.circleProgressView1.setProgress(value += 10);
                            }
                        });
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the ImmersionBar created in initContentView is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //必须调用该方法，防止内存泄漏
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }


}
