/*
 * Fetches a list of lines as soon as the view model is built and hands it to the view through
 * uc.netDataEvent. The constructor calls getNetData, which asks the repository for a fixed
 * address, moves the request off the main thread and posts any non-null response on the event.
 * Errors are only logged. backOnClickCommand closes the page.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.util.Log;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class NetViewModel extends BaseViewModel<BrowserRepository> {
    //UI事件
    public NetViewModel.UIChangeObservable uc = new NetViewModel.UIChangeObservable();

    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public NetViewModel(Application application, BrowserRepository model) {
        super(application, model);
        // The request starts during construction, so the view does not need to call anything; the
        // result arrives later on uc.netDataEvent.
        getNetData();
    }

    /**
     * 获取网页线路
     */
    public void getNetData() {
        String url = "http://config.example/config/cmyy/fast_net.json";
        addSubscribe(model.getNetData(url)
                .compose(RxUtils.schedulersTransformer())  //切换异步线程
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .doOnSubscribe(this)  //请求与ViewModel周期同步
                .subscribe(baseResponse -> {
                    // A null response is dropped, so the event does not fire and observers keep
                    // what they last had.
                    if(null == baseResponse){ return; }
                    uc.netDataEvent.setValue(baseResponse);
                }, throwable -> {

                    // Failures reach only the log, so the view gets no event for an error.
                    Log.d("PLog","throwable:"+throwable.toString());

                }));

    }

    /**
     * Holds the events the view observes; as an inner class, each view model has its own
     * instances.
     */
    public class UIChangeObservable {
        //线路
        public SingleLiveEvent netDataEvent = new SingleLiveEvent();
    }

}
