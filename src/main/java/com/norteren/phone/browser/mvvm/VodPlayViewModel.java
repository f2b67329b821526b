/*
 * Loads data for a video play screen and hands results to the view through two single live events.
 * setStreamData fetches a stream by id and posts the response to uc.dataEvent, while setData
 * fetches a media list for a category and posts it to uc.cateEvent. Both requests pass through the
 * same chain: thread switching, error conversion, a doOnSubscribe hook that takes this view model,
 * and registration with addSubscribe. Failures in either request are only logged, so the view gets
 * no event when a request fails.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.util.Log;

import com.norteren.phone.browser.data.BrowserRepository;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class VodPlayViewModel extends BaseViewModel<BrowserRepository> {

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public VodPlayViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    //后退点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * Entry point for the category list; the request and the delivery of its result happen in
     * getCategoryData.
     */
    public void setData(String categoryId){
        getCategoryData(categoryId);
    }

    /**
     * 
     * @param streamId 流id
     */
    public void setStreamData(String streamId){
        getStreamData(streamId);
    }

    /**
     * 请求视频源地址
     * @param id 流ID
     */
        private void getStreamData(String id) {
        // The response reaches dataEvent only when both it and its result are non-null; otherwise
        // nothing is emitted.
        addSubscribe(model.getStream(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(userBeanBaseResponse -> {
                    if (userBeanBaseResponse != null && userBeanBaseResponse.getResult() != null) {
                        uc.dataEvent.setValue(userBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("PLog","throwabel:"+throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取所在影视分类下的所有视频
     * @param categoryId
     */
    private void getCategoryData(String categoryId){
        int min = 10;
        int max = 20;
        int num = (int) (min + Math.random() * (max - min + 1));
        // The first two arguments are fixed strings, so only the category differs between calls.
        addSubscribe(model.getMediaList("6","10",categoryId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(userBeanBaseResponse -> {
                    Log.d("PLog","1111111:"+userBeanBaseResponse.getResult().getContent().size());
                    if (userBeanBaseResponse !=null && userBeanBaseResponse.getResult()!=null){
                        uc.cateEvent.setValue(userBeanBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("PLog","throwabel:"+throwable.getMessage());
                    }
                }));
    }

    //封装一个界面UI发生改变的观察者
    public class UIChangeObservable {
        /**
         * Carries the stream response from getStreamData, unwrapped, to the observer.
         */
        public SingleLiveEvent dataEvent = new SingleLiveEvent<>();
        /**
         * Carries the category list response from getCategoryData, unwrapped, to the observer.
         */
        public SingleLiveEvent cateEvent = new SingleLiveEvent<>();
    }

}
