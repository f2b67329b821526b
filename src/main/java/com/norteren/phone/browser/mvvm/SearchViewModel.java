/*
 * Holds the state of the search page and turns what the user types into either suggestions or a
 * page load. Each text change cancels the previous request and starts a new suggestion fetch on an
 * io thread. The result switches the visibility fields between the suggestion list and the history
 * layer, and sets the button label. The button, the keyboard search action and executeSearch all
 * end the same way: save the input to history, turn it into a URL or a search-engine query, post
 * it as a WebLoadEvent on RxBus, then close the page. The search history is loaded through the
 * repository and handed to the view through uc.queryData.
 */
package com.norteren.phone.browser.mvvm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.QueryBean;
import com.norteren.phone.browser.data.entity.SearchBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.HttpUtils;
import com.norteren.phone.browser.utils.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchViewModel extends BaseViewModel<BrowserRepository> {
    /**
     * Engine codes compared against model.getEngine() in executeSearch; any other stored value
     * falls through to the Baidu URL.
     */
    private static final int BaiDu = 0;
    private static final int BiYing = 1;
    private static final int SOUGOU = 2;
    private static final int S360 = 3;
    public SearchAdapter searchAdapter = new SearchAdapter();
    public ObservableField<String> keyWords = new ObservableField<>("");
    public ObservableList<SearchItemViewModel> searchItemViewModels = new ObservableArrayList<>();
    /**
     * Together with fullVisibility, tagHistory and emptyVisibility, this holds a View.VISIBLE or
     * View.GONE value, and the four are always switched as a group, so the page shows either the
     * suggestion list or the history layer.
     */
    public ObservableInt layerVisibility = new ObservableInt();
    public ObservableInt fullVisibility = new ObservableInt();
    public ObservableInt tagHistory = new ObservableInt();
    /**
     * The exact text "取消" is also the branch key in searchOnClickCommand, so changing the label
     * changes what the button does.
     */
    public ObservableField<String> btCancelText = new ObservableField<>("");//搜索按钮显示:取消或搜索
    public ObservableInt emptyVisibility = new ObservableInt();
    public UIChangeObservable uc = new UIChangeObservable();

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //刷新搜索历史数据事件
        public SingleLiveEvent queryData = new SingleLiveEvent<>();
        //回收键盘事件
        public SingleLiveEvent hideEditEvent = new SingleLiveEvent<>();
    }

    /**
     * Starts with the "取消" label, so tapping the button before any suggestions arrive closes the
     * page.
     */
    @SuppressLint("CheckResult")
    public SearchViewModel(@NonNull Application application,
                           BrowserRepository model) {
        super(application, model);
        btCancelText.set("取消");
        this.model = model;
    }

    //返回按钮
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击事件
            uc.hideEditEvent.call();
            // The keyboard event is raised before finishing so the view can hide the keyboard
            // while the page is still attached.
            finish();
        }
    });
    //清空内容
    public BindingCommand clearOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //清空内容
            keyWords.set("");
        }
    });

    //给RecyclerView添加ObservableList
    public ItemBinding<SearchItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<SearchItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SearchItemViewModel item) {
            // Every row uses the same layout and is bound through its viewModel variable.
            itemBinding.set(BR.viewModel, R.layout.item_search);
        }
    });

    private BrowserRepository model;

    //编辑监听器
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // keyWords mirrors the box on every change, so clearOnClickCommand and the search
            // commands read the current text; each change also starts a new suggestion request.
            keyWords.set(s.toString());
            searchKeyWords(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    Disposable disposable;

    private void searchKeyWords(String keywords) {
        // Disposing the earlier request ensures that a slow response for an older keyword can't
        // overwrite the list for the newest one.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.create(new ObservableOnSubscribe<SearchBean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<SearchBean> emitter) throws Exception {
                        try {
                            String url302 = HttpUtils.getUrl302(keywords, null);
                            // Keeps the text from the first "{" through the first "}"; for example
                            // "x{"s":["a"]}y" yields {"s":["a"]}. If there is no "{", indexOf
                            // returns -1 and substring throws, which lands in the catch below.
                            String json = url302.substring(url302.indexOf("{"), url302.indexOf("}") + 1);
                            emitter.onNext(JsonUtils.getInstance().parse(json, SearchBean.class));
                        } catch (Exception e) {
                            // On any failure the page returns to the history view, the same state
                            // as the empty-result branch, and nothing is emitted to the
                            // subscriber.
                            fullVisibility.set(View.GONE);
                            layerVisibility.set(View.VISIBLE);
                            tagHistory.set(View.VISIBLE);//历史搜索和清空显示
                            emptyVisibility.set(View.VISIBLE);
                            btCancelText.set("取消");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchBean -> {
                    if (searchBean != null && searchBean.getS() != null && searchBean.getS().size() > 0) {
                        // Old rows are cleared before adding, so the list holds only the current
                        // keyword's suggestions.
                        searchItemViewModels.clear();
                        fullVisibility.set(View.VISIBLE);
                        layerVisibility.set(View.GONE);
                        tagHistory.set(View.GONE);//历史搜索和清空隐藏
                        emptyVisibility.set(View.GONE);
                        btCancelText.set("搜索");
                        for (String title : searchBean.getS()) {
                            SearchItemViewModel searchItemViewModel = new SearchItemViewModel(this, title);
                            searchItemViewModels.add(searchItemViewModel);
                        }
                    } else {
                        // With no suggestions the old rows stay in the list but are hidden by
                        // fullVisibility, and the button goes back to closing the page.
                        fullVisibility.set(View.GONE);
                        layerVisibility.set(View.VISIBLE);
                        tagHistory.set(View.VISIBLE);//历史搜索和清空显示
                        btCancelText.set("取消");
                        emptyVisibility.set(View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public BindingCommand searchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The label, not the text, picks the action: "取消" closes the page even if text is
            // present. Otherwise blank or whitespace-only input only shows a toast. Any other
            // input is saved to history and then searched, in that order, because executeSearch
            // finishes the page.
            if (btCancelText.get().equals("取消")) {
                uc.hideEditEvent.call();
                finish();
            } else if (TextUtils.isEmpty(keyWords.get().trim())) {
                Toast.makeText(getApplication(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return;
            } else {
                saveToHistory(keyWords.get());
                executeSearch(keyWords.get());
            }
        }
    });
    //清空历史记录
    public BindingCommand clearHistoryOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The history layer is hidden first, then every stored query is deleted through the
            // repository.
            layerVisibility.set(View.GONE);
            tagHistory.set(View.GONE);
            model.cleanAllSearchHistory();
        }
    });

    //编辑页面点击搜索
    public BindingCommand<String> editObservisitiliby = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Only the value "3" acts and any other value is ignored; unlike the button, this path
            // never checks the label.
            if (s.equals("3")) {
                if (TextUtils.isEmpty(keyWords.get().trim())) {
                    Toast.makeText(getApplication(), "搜索的内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    saveToHistory(keyWords.get());
                    executeSearch(keyWords.get());
                }
            }
        }
    });

    /**
     * Rewritten on every executeSearch call before it is read.
     */
    private boolean isUrl = false;

    //查询搜索记录
    public void queryHistory() {
        // The repository query runs on the scheduler chosen by schedulersTransformer. A non-empty
        // list hides the empty view and is delivered through queryData, an empty or null list
        // shows the empty view, and errors are ignored.
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<QueryBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<QueryBean>> emitter) throws Exception {
                emitter.onNext(model.querySearchHistory());
            }
        }).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //异常转换
                .subscribe(datas -> {
                    if (datas != null && datas.size() != 0) {
                        emptyVisibility.set(View.GONE);
                        uc.queryData.setValue(datas);
                    } else {
                        emptyVisibility.set(View.VISIBLE);
                    }
                }, throwable -> {
                }));
    }

    //保存搜索记录
    public void saveToHistory(String value) {
        // A stored "OpenHistory" value of true turns recording off; otherwise each query is stored
        // with the current date.
        Boolean nohistory = SPUtils.getInstance().getBoolean("OpenHistory");
        if (!nohistory) {
            QueryBean bean = new QueryBean();
            bean.pushTime = DateUtils.getCurrentDate();
            bean.queryTitle = value;
            model.insertSearchBean(bean);
        }
    }

    public void executeSearch(String value) {
        // The keyboard event fires first, even when the input turns out to be blank.
        uc.hideEditEvent.call();

        if (TextUtils.isEmpty(value.trim())) {
            Toast.makeText(getApplication(), "请输入有效内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The input counts as a URL if either Android check accepts it. For example "example.com"
        // matches Patterns.WEB_URL, while "hello world" fails both because of the space.
        if (Patterns.WEB_URL.matcher(value).matches() || URLUtil.isValidUrl(String.valueOf(value))) {
            isUrl = true;
        } else {
            isUrl = false;
        }

        if (isUrl) {
            String url = String.valueOf(value);
            if (!url.contains("http://") && !url.contains("https://")) {
                url = "http://" + url;
            }
            value = url;
        } else {
            int tag = model.getEngine();
            // "%", "&", "#" and "+" would end or change the query, so they are escaped.
            value = value.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
            switch (tag) {
                case BaiDu:
                    // Other characters, such as spaces, are appended as typed.
                    value = "https://www.baidu.com/s?wd=" + value;
                    break;
                case BiYing:
                    value = "http://cn.bing.com/search?q=" + value;
                    break;
                case SOUGOU:
                    value = "http://www.sogou.com/web?query=" + value;
                    break;
                case S360:
                    value = "https://www.so.com/s?q=" + value;
                    break;
                default:
                    value = "https://www.baidu.com/s?wd=" + value;
                    break;
            }
        }
        //通知网页加载
        RxBus.getDefault().post(new WebLoadEvent(value));
        //关闭界面
        finish();
    }

}
