/*
 * Reads the saved video history from the local database through DbManager and posts it to the view
 * through uc.dataEvent. Empty, null and failed reads all post null, so the observer treats null as
 * no history. getVideoHistoryData has to be called for anything to load.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class VideoHistoryViewModel extends BaseViewModel<BrowserRepository> {

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();


    private int pageNum = 0;

    public VideoHistoryViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }


    public void getVideoHistoryData() {
        // The database query runs inside Observable.create, so it happens only on subscription and
        // on the scheduler set by RxUtils.schedulersTransformer; it emits a single list.
        addSubscribe(Observable.create((ObservableOnSubscribe<List<VideoInfoData>>) e -> {
            e.onNext(DbManager.getInstance().getVideoHistoryOperator().queryVideoHistory());
        }).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(disposable -> {

                })
                .subscribe(data -> {
                    // A null or empty list is turned into null so the observer has one case to
                    // check.
                    if (data == null || data.size() == 0) {
                        uc.dataEvent.setValue(null);
                    } else {
                        uc.dataEvent.setValue(data);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败
                        uc.dataEvent.setValue(null);

                    }
                }));
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        /**
         * Raw SingleLiveEvent: dataEvent carries a List<VideoInfoData> or null.
         */
        public SingleLiveEvent dataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent streamEvent = new SingleLiveEvent<>();
    }
}
