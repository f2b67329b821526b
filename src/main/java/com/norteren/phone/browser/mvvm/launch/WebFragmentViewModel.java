/*
 * Loads the discovery feed for the web fragment one page at a time. Each getFindData call advances
 * pageNum and requests that page, then posts the result to uc.findDataEvent or shows a short toast
 * if the request fails. A stored hidefind flag stops the loading entirely.
 */
package com.norteren.phone.browser.mvvm.launch;

import android.app.Application;
import android.widget.Toast;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WebFragmentViewModel extends BaseViewModel<BrowserRepository> {
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Starts at 0 and goes up before each request, so the first call asks for page 1 and the
     * second for page 2; it also goes up when the request later fails.
     */
    private int pageNum ;
    private BrowserRepository model;

    public WebFragmentViewModel(Application application, BrowserRepository model) {
        super(application, model);
        this.model = model;
        pageNum = 0;
    }

    //封装一个UI变化的观察者
    public class UIChangeObservable {
        public SingleLiveEvent findDataEvent = new SingleLiveEvent<>();
    }

    //加载发现页数据
    public void getFindData(){
        // hidefind is written by SplashViewModel from the openfind config value; while it is true,
        // no request is made and pageNum stays unchanged.
        if (SPUtils.getInstance().getBoolean("hidefind",false)){
            return;
        }
        pageNum++;
        if (model != null) {
            addSubscribe(model.getPageData("6", "1", pageNum + "")
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .subscribe((datas) -> {
                        //请求成功
                        uc.findDataEvent.setValue(datas.getResult());
                    }, (throwable) -> {
                        Toast.makeText(getApplication(),"暂时无法获取数据",Toast.LENGTH_SHORT).show();
                    })
            );
        }
    }

}
