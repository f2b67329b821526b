/*
 * Builds the settings menu and handles its actions. initData pairs each title with the icon at the
 * same index and wraps the pair in a normal row or a switch row; itemBinding picks each row's
 * layout from that type. Navigation methods open activities, and export and engine-style actions
 * are raised as uc events for the view. Bookmark import listens on RxBus for AddMarkerSettings,
 * waits 800 ms, then converts the file at the given path with the Context from setContext and
 * shows a toast on success. The bus subscription is disposed and re-created on each registration
 * and removed in onCleared.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.AddMarkerSettings;
import com.norteren.phone.browser.ui.AboutUsActivity;
import com.norteren.phone.browser.ui.AdblockActivity;
import com.norteren.phone.browser.ui.FeedBackActivity;
import com.norteren.phone.browser.ui.FileListActivity;
import com.norteren.phone.browser.ui.PrivacyActivity;
import com.norteren.phone.browser.utils.HtmlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SettingsViewModel extends BaseViewModel<BrowserRepository> {

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //UA设置监听
        public SingleLiveEvent uaClickEvent = new SingleLiveEvent<>();
        //清理缓存监听
        public SingleLiveEvent cacheClickEvent = new SingleLiveEvent<>();
        //设置默认搜索引擎
        public SingleLiveEvent engineClickEvent = new SingleLiveEvent<>();
        //导出书签
        public SingleLiveEvent exportBookEvent = new SingleLiveEvent<>();
        //导入书签
        public SingleLiveEvent importBookEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * getAddMarkerData needs this; until setContext is called, imports are skipped without any
     * message.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public BindingCommand finishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public SettingsViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
        // initData also registers the bookmark-import listener, so that listener exists as soon as
        // the view model does.
        initData();
    }

    /**
     * These strings are set on each row in initData and read back in itemBinding, so both places
     * must use the same values.
     */
    private static final String TYPE_NORMAL = "normal";
    private static final String TYPE_SWITCH = "switch";

    /**
     * ids and datas are parallel: the icon at index i belongs to the title at index i.
     */
    public List<Integer> ids;
    public LinearLayoutManager linearLayoutManager;
    public List<String> datas;
    public ObservableList<MultiItemViewModel> observableList;
    //给RecyclerView添加ObservableList
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // A row whose type matches neither string gets no layout set here.
            String itemType = (String) item.getItemType();
            if (TYPE_NORMAL.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_person);

            } else if (TYPE_SWITCH.equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.item_person_switch);
            }
        }
    });

    private void initData() {
        initObsever();
        observableList = new ObservableArrayList<>();
        datas = new ArrayList<>();
        ids = new ArrayList<>();
        // This order must match the icons added below. Index 0 pairs "清除缓存" with
        // icon_settings_cache, and a title without an icon makes ids.get(i) throw in the loop.
        datas.add("清除缓存");
        datas.add("默认搜索引擎");
        datas.add("UA设置");
        datas.add("广告过滤");
        datas.add("导入书签");
        datas.add("导出书签");
        datas.add("启动时恢复上次访问窗口");
        datas.add("使用反馈");
        datas.add("关于浏览器");
        datas.add("隐私协议");
        ids.add(R.drawable.icon_settings_cache);
        ids.add(R.drawable.icon_settings_engine);
        ids.add(R.drawable.icon_settings_ua);
        ids.add(R.drawable.icon_settings_ad);
        ids.add(R.drawable.icon_settings_book);
        ids.add(R.drawable.icon_settings_export_book);
        ids.add(R.drawable.icon_settings_ask);
        ids.add(R.drawable.icon_settings_feedback);
        ids.add(R.drawable.icon_settings_browse);
        ids.add(R.drawable.icon_settings_xieyi);

        for (int i = 0; i < datas.size(); i++) {
            // Only this exact title becomes a switch row, so the ten entries give nine normal rows
            // and one switch row.
            if (datas.get(i).equals("启动时恢复上次访问窗口")) {
                MultiItemViewModel itemViewModel;
                itemViewModel = new MultSwitchViewModel(this, datas.get(i), ids.get(i));
                itemViewModel.multiItemType(TYPE_SWITCH);
                observableList.add(itemViewModel);
            } else {
                MultiItemViewModel itemViewModel;
                itemViewModel = new MultNormalViewModel(this, datas.get(i), ids.get(i));
                itemViewModel.multiItemType(TYPE_NORMAL);
                observableList.add(itemViewModel);
            }
        }
    }

    public void gotoBlock() {
        startActivity(AdblockActivity.class);
    }

    public void gotoAbout() {
        startActivity(AboutUsActivity.class);
    }

    public void gotoFeedBack() {
        startActivity(FeedBackActivity.class);
    }

    public void goPrivice() {
        startActivity(PrivacyActivity.class);
    }

    public void exportBook() {
        // Only raises the event; the view observing exportBookEvent does the export.
        uc.exportBookEvent.call();
    }

    //=============导入书签========================
    Disposable mSubscription;
    public void initObsever() {
        // Disposing the earlier subscription means repeated calls leave a single listener.
        if (mSubscription != null) {
            mSubscription.dispose();
        }
        // The 800 ms delay runs before the event is moved to the main thread, and the path it
        // carries goes to getAddMarkerData.
        mSubscription = RxBus.getDefault().toObservable(AddMarkerSettings.class)
                .delay(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    getAddMarkerData(data.getPath());
                });
        // Registered with RxSubscriptions rather than addSubscribe; it is removed and disposed in
        // onCleared.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the bus subscription registered in initObsever.
        RxSubscriptions.remove(mSubscription);
    }

    public void getAddMarkerData(String path) {
        // Without a Context the import is dropped silently.
        if (context == null) return;
        // HtmlUtils.convertMarkers runs on the scheduler from schedulersTransformer. The toast
        // appears only for a non-null result, and errors are ignored.
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter
                -> emitter.onNext(HtmlUtils.convertMarkers(context, path))
        ).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(data -> {
                    if (data == null) return;
                    ToastUtils.show("导入书签成功");
                }, throwable -> {
                }));

    }
    //=============导入书签========================

    public void importBook(){
        // The fromSetting flag tells FileListActivity it was opened from settings.
        Bundle bundle= new Bundle();
        bundle.putBoolean("fromSetting",true);
        startActivity(FileListActivity.class,bundle);
    }
}
