/*
 * Loads one category's media list page by page for the view. setData stores the category id and
 * starts the first request. Each call to getCategoryData moves the page counter forward, waits 250
 * ms on an io thread, then fetches 50 items for that page from the repository. A non-empty result
 * is posted through uc.dataEvent. A newer call cancels one still pending, and a failure steps the
 * page counter back, so the same page is requested again.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.MediaListBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SingleHomeModel extends BaseViewModel<BrowserRepository> {
    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //分类数据加载完成事件
        public SingleLiveEvent dataEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public SingleHomeModel(@NonNull Application application,
                           BrowserRepository model) {
        super(application, model);
    }

    //返回按钮
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    private String categoryId;
    public void setData(String data) {
        // The request uses the argument passed to getCategoryData, not this field.
        this.categoryId = data;
        getCategoryData(data);
    }

    /**
     * Starts at 0, so the first request asks for page "1".
     */
    private int page = 0;
    Disposable disposable;

    public void getCategoryData(String categoryId) {
        // A new request cancels one still pending and takes back its page number, so the new
        // request asks for that page again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            page = page-1;
        }
        // For example, with page 1 pending, a second call disposes it, goes 1 to 0 and back to 1,
        // and asks for page "1" again; after that request completes, the next call asks for "2".
        page = page+1;
        // The 250 ms delay gives a rapid second call time to cancel this one before it reaches the
        // repository.
        addSubscribe(disposable = Observable.just("")
                .delay(250, TimeUnit.MILLISECONDS, Schedulers.io())
                .map(new Function<String, MediaListBean>() {
            @Override
            public MediaListBean apply(String s) throws Exception {
                // page is read here, after the delay, and blockingFirst waits for the repository
                // on the io thread.
                return model.getMediaList(page+"","50",categoryId).blockingFirst();
            }
        }).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(datas -> {
                    // A null or empty page posts nothing, but the counter stays advanced.
                    if (datas != null && datas.getResult() != null && datas.getResult().getContent() != null
                            && datas.getResult().getContent().size() != 0) {
                        uc.dataEvent.setValue(datas);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("PLog", "throwable:"+throwable.getMessage());
                        // Stepping back means the next call asks for the failed page again.
                        page = page-1;
                    }
                }));
    }


}
