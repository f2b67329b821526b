/*
 * Two reusable transformers for Observable chains. One runs the subscription's work on the io
 * scheduler and delivers emissions on the Android main thread. The other rewrites any error
 * through ExceptionHandle.handleException before the subscriber sees it. Both are applied with
 * compose and can be stacked, and each call returns a new anonymous transformer.
 */
package me.goldze.mvvmhabit.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ExceptionHandle;

/**
 * Transformers for the view models' Rx chains.
 */
public class RxUtils {

    /**
     * Runs the work on the io scheduler and delivers the results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn sets where the upstream subscription and its work run, wherever it
                // sits in the chain. observeOn affects only what follows it, so onNext, onError
                // and onComplete reach the subscriber on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns any error into an {@link me.goldze.mvvmhabit.http.ResponseThrowable} with a code and
     * a readable message (see {@link ExceptionHandle}).
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new HttpResponseFunc<T>());
            }
        };
    }

    /**
     * Maps the throwable to an error Observable, so the stream still ends in onError, now carrying
     * whatever handleException returns.
     */
    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable t) {
            return Observable.error(ExceptionHandle.handleException(t));
        }
    }
}
