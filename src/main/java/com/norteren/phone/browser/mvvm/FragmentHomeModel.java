/*
 * Loads category data from the repository as soon as the view model is created, and passes a
 * usable result to the view through a one-shot event in uc. A back command closes the screen. The
 * request is added to the view model's subscriptions, and a failed load is only logged.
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

public class FragmentHomeModel extends BaseViewModel<BrowserRepository> {

    /**
     * These are one-shot events the view observes. Only cateGoryDataEvent is ever set in this
     * class.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // finish() comes from the base view model and asks the bound screen to close.
            finish();
        }
    });

    public FragmentHomeModel(Application application, BrowserRepository model) {
        super(application, model);
        // The request starts as soon as the view model exists, before the view calls anything on
        // it.
        getCategoryData();
    }

    private void getCategoryData() {
        // doOnSubscribe(this) hands the Disposable to the view model itself, next to addSubscribe.
        addSubscribe(model.getCategoryData().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(categoryBean -> {
                    // Both the bean and its result must be non-null. Otherwise no event fires and
                    // the view gets nothing.
                    if (categoryBean != null&&categoryBean.getResult()!=null){
                        uc.cateGoryDataEvent.setValue(categoryBean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged, so a failed load leaves the screen as it was.
                        Log.d("PLog","throwabel:"+throwable.getMessage());
                    }
                }));
    }

    public class UIChangeObservable {

        public SingleLiveEvent citysEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent hostEvent = new SingleLiveEvent<>();
        public SingleLiveEvent weatherEvent = new SingleLiveEvent<>();
        public SingleLiveEvent cateGoryDataEvent = new SingleLiveEvent<>();

    }
}
