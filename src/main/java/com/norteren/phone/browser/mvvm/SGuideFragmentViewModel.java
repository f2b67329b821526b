/*
 * Reads the play history from the local database instead of the network and reports it through
 * uc.dataEvent. getExpoisdeData wraps the query in an Observable, runs it off the main thread with
 * the shared scheduler transformer, and then posts either the list or null. A null therefore
 * covers both "no history" and "query failed".
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.database.db.DbManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SGuideFragmentViewModel extends BaseViewModel<BrowserRepository> {

    //UI事件
    public SGuideFragmentViewModel.UIChangeObservable uc = new SGuideFragmentViewModel.UIChangeObservable();

    private int pageNum = 0;

    public SGuideFragmentViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    /**
     * 历史记录(使用数据库，不通过网络)
     * */
    public void getExpoisdeData() {
        addSubscribe(Observable.create(new ObservableOnSubscribe<List>() {
                    @Override
                    public void subscribe(ObservableEmitter<List> emitter) throws Exception {
                        // Only onNext is emitted; an exception thrown by the query inside create
                        // is routed to the error consumer below.
                        emitter.onNext(DbManager.getInstance().getVodRecordOperator().queryVideoRecord());
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List data) throws Exception {
                        // An empty list is turned into null, so the view has a single case to
                        // check for "no history".
                        if (null == data || data.size() == 0) {
                            uc.dataEvent.setValue(null);
                        } else {
                            uc.dataEvent.setValue(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also post null, so the view shows the same empty state as it does
                        // when there are no records.
                        uc.dataEvent.setValue(null);
                    }
                }));
    }

    public class UIChangeObservable {
        //播放历史
        public SingleLiveEvent dataEvent = new SingleLiveEvent();
        //直播线路
        public SingleLiveEvent streamEvent = new SingleLiveEvent();
    }

}
