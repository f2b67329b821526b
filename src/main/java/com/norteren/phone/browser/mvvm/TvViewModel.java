/*
 * Fetches movie data from a fixed config URL as soon as the view model is constructed, and hands
 * each non-null result to the view through uc.netDataEvent. Failures are only logged, so the view
 * gets no event when the request fails.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.MovieBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class TvViewModel extends BaseViewModel<BrowserRepository> {
    /**
     * Holds the event the view observes for fetched movie data.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public TvViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
        // The request starts in the constructor; getTvData is public and can be called again to
        // fetch anew.
        getTvData();
    }

    public void getTvData() {
        String tvUrl1 = "http://mobile.config.example/config/cmyy/tv.json";
        addSubscribe(model.getMovieData(tvUrl1)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(movieBean -> {
                    // A null body is dropped, leaving the event unset.
                    if(movieBean==null) return;
                    //请求成功
                    uc.netDataEvent.setValue(movieBean);
                }, throwable -> {
                    //请求失败
                    Log.d("PLog", "throwable:"+throwable.toString());
                })
        );
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //网络请求数据的时候改变
        public SingleLiveEvent<MovieBean> netDataEvent = new SingleLiveEvent<>();
    }
}
