/*
 * Loads the movie configuration as soon as the view model is constructed. getMovieData asks the
 * repository for a fixed remote JSON file, runs the request through the RxUtils scheduler and
 * exception transformers, and hands a non-null result to the view through uc.netDataEvent. A back
 * command finishes the screen.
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

public class MovieViewModel extends BaseViewModel<BrowserRepository> {
    public MovieViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
        getMovieData();
    }

    public void getMovieData() {
        // addSubscribe ties the request to this view model so the subscription is disposed with
        // it.
        addSubscribe(model.getMovieData("http://mobile.sample-cdn.example/config/cmyy/movie.json").compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(datas -> {
                    if (datas == null) return;
                    // SingleLiveEvent delivers each value to an observer once, so a configuration
                    // change does not replay the same data.
                    uc.netDataEvent.setValue(datas);
                },throwable  -> {
                // Failures are only logged and fire no event, so the view receives nothing when
                // loading fails.
                Log.d("PLog","throwable:"+throwable.toString());
                }));

    }

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * Field initializers run before the constructor body calls getMovieData, so uc already exists
     * when the result arrives.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent netDataEvent = new SingleLiveEvent<MovieBean>();
    }

}
