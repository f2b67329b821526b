/*
 * Drives the splash screen: it starts two startup requests, stores what they return in shared
 * preferences and signals the view. initData runs both requests at once when the showPrivate flag
 * is false; otherwise it waits for a ContinueEvent on the RxBus and runs both on each such event.
 * requestTv combines two getData calls, stores the game and live TV addresses with fallbacks, then
 * fires finishEvent. getConfig reads key/value pairs, sends the splash background, host and city
 * values to their events, and sets the hidefind flag that WebFragmentViewModel checks.
 */
package com.norteren.phone.browser.mvvm.splash;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.ContinueEvent;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.SplashConfigBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SplashViewModel extends BaseViewModel<BrowserRepository> {

    //clearBtn显示隐藏
    public ObservableInt clearBtnVisibility = new ObservableInt();

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent citysEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent hostEvent = new SingleLiveEvent<>();
    }

    public SplashViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    public void initData(){
        // showPrivate counts as true when it was never stored, so on a first run the requests wait
        // for a ContinueEvent.
        if (!SPUtils.getInstance().getBoolean("showPrivate",true)){
            requestTv(); //先获取游戏和直播的地址
            getConfig();//获取配置
        }else{
            initRx();
        }
    }

    public void getConfig(){
        addSubscribe(model.getConfig()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(splashConfigBeanBaseResponse -> {
                    List<SplashConfigBean> list = splashConfigBeanBaseResponse.getResult();
                    // Keys are checked one at a time, and a key that matches none of the branches
                    // is ignored.
                    for (SplashConfigBean bean : list){
                        if ("splashbg".equals(bean.getKey())){
                            uc.dateEvent.setValue(bean.getValue());
                        }else if ("host".equals(bean.getKey())){
                            uc.hostEvent.setValue(bean.getValue());
                        }else if ("openfind".equals(bean.getKey())){
                            //0展示 其他隐藏
                            if ("0".equals(bean.getValue())){
                                SPUtils.getInstance().put("hidefind",false);
                                // Searches the whole list again for citys, so it is found even if
                                // it comes before openfind; the return also ends the outer loop,
                                // so keys after openfind are skipped once citys is found, and if
                                // citys is missing the outer loop goes on.
                                for (SplashConfigBean bean2 : list){
                                    if ("citys".equals(bean2.getKey())){
                                        uc.citysEvent.setValue(bean2.getValue());
                                        return;
                                    }
                                }
                            }else{
                                SPUtils.getInstance().put("hidefind",true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    public void requestTv(){
        // Created fresh on each call and filled inside the zip function, which runs once, when
        // both responses have arrived.
        List<NormalDataBean> dataBeans = new ArrayList<>();
        // zip waits for both requests and emits a single merged list, with the category 4 results
        // added before the category 5 ones; if either request fails, the error handler runs
        // instead.
        Observable.zip(model.getData("4","1"), model.getData("5","1"), (listBaseResponse, listBaseResponse2) -> {
            if (listBaseResponse != null && listBaseResponse.getResult() != null && listBaseResponse.getResult().size() != 0) {
                dataBeans.addAll(listBaseResponse.getResult());
            }
            if (listBaseResponse2 != null && listBaseResponse2.getResult() != null && listBaseResponse2.getResult().size() != 0) {
                dataBeans.addAll(listBaseResponse2.getResult());
            }
            return dataBeans;
        }).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(o -> {
                    List<NormalDataBean> msg = (List<NormalDataBean>) o;
                    // With fewer than two entries, both addresses fall back to their defaults even
                    // if one entry was valid; for example, a single category 4 entry with a URL
                    // still leaves both values at their defaults.
                    if(msg == null ||msg.size() < 2){
                        SPUtils.getInstance().put("tvurl","http://m.66zhibo.net/");
                        SPUtils.getInstance().put("gameurl","https://www.yikm.net/");
                        uc.finishEvent.call();
                        return;
                    }
                    // An entry with an empty URL writes the default for its category, and a later
                    // entry of the same category overwrites an earlier one.
                    for (NormalDataBean dataBean : msg) {
                        if (!TextUtils.isEmpty(dataBean.getCate()) && dataBean.getCate().equals("4")){
                            //游戏直播
                            if(!TextUtils.isEmpty(dataBean.getUrl())){
                                SPUtils.getInstance().put("gameurl",dataBean.getUrl());
                            }else {
                                SPUtils.getInstance().put("gameurl","https://www.yikm.net/");
                            }
                        }
                        else if(!TextUtils.isEmpty(dataBean.getCate()) && dataBean.getCate().equals("5"))
                        {
                            //体育直播
                            if(!TextUtils.isEmpty(dataBean.getUrl())){
                                SPUtils.getInstance().put("tvurl",dataBean.getUrl());
                            }else {
                                SPUtils.getInstance().put("tvurl","http://m.66zhibo.net/");
                            }
                        }
                    }
                    // finishEvent is fired on each of the three paths (full list, short list and
                    // error), so the splash can move on whatever the outcome.
                    uc.finishEvent.call();
                }, throwable -> {
                    // Any failure, including one from either zipped request, sets both addresses
                    // to their defaults.
                    SPUtils.getInstance().put("tvurl","http://m.66zhibo.net/");
                    SPUtils.getInstance().put("gameurl","https://www.yikm.net/");
                    uc.finishEvent.call();
                });
    }

    //收到ContinueEvent后在主线程请求数据
    private void initRx(){
        // Released with this view model's other subscriptions when it is cleared. Each
        // ContinueEvent starts both requests again.
        addSubscribe(RxBus.getDefault().toObservable(ContinueEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(continueEvent -> {
                    requestTv(); //先获取游戏和直播的地址
                    getConfig();//获取配置
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
