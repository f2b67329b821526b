/*
 * Loads header data for a given id on request and passes a non-empty result list to the view
 * through uc.dataEvent. The constructor starts nothing, so the view must call getHeaderData. The
 * request is moved off the main thread, and errors end in an empty consumer.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class QwViewModel extends BaseViewModel<BrowserRepository> {

    //UI事件
    public QwViewModel.UIChangeObservable uc = new QwViewModel.UIChangeObservable();

    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public QwViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    public void getHeaderData( int id) {
        addSubscribe(model.getHeaderData(id)
                .compose(RxUtils.schedulersTransformer())  //切换异步线程
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .subscribe(datas -> {
                    // A null wrapper, a null list and an empty list all stop here, so observers
                    // only ever receive a list with at least one element.
                    if (null == datas || datas.getResult() == null || datas.getResult().size() == 0) {
                        return;
                    }
                    uc.dataEvent.setValue(datas.getResult());
                }, throwable -> {
                }));
    }

    public class UIChangeObservable {
        //请求数据
        public SingleLiveEvent dataEvent = new SingleLiveEvent();
    }
}
