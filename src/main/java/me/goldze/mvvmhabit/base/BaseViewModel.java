/*
 * Sits between a repository and an Activity or Fragment: navigation requests become one-shot
 * events that the base Activity/Fragment observe, and Rx subscriptions are collected for disposal
 * in onCleared. Lifecycle events reach it through onStateChanged only after a base view has added
 * it as an observer.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Base of the app's view models. It holds the repository ({@link #model}), disposes the
 * subscriptions added through {@link #addSubscribe(Disposable)} when it is cleared, asks its
 * Activity/Fragment to start an activity, finish or go back through the events of
 * {@link #getUC()}, and receives the lifecycle of the Activity/Fragment that observes it through
 * the hooks {@link #onCreate()} ... {@link #onDestroy()}.
 * <p>
 * As a {@code Consumer<Disposable>} it can be passed to {@code doOnSubscribe(this)}: the
 * subscription is then kept and disposed with the view model.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements LifecycleEventObserver, Consumer<Disposable> {
    /**
     * Null when the one-argument constructor is used.
     */
    protected M model;
    /**
     * Made on the first getUC call; the view and this view model must share that one instance for
     * requests to arrive.
     */
    private UIChangeLiveData uiChange;
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Keeps the subscription so it is disposed when the view model is cleared.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uiChange == null) {
            uiChange = new UIChangeLiveData();
        }
        return uiChange;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // A fresh map per call, so an observer never sees keys of an earlier request; BUNDLE is
        // left out rather than stored as null.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        // setValue must run on the main thread; the base view reads CLASS and BUNDLE back out of
        // this map.
        getUC().startActivityEvent.setValue(params);
    }

    /**
     * Asks the Activity (or the Fragment's Activity) to finish.
     */
    public void finish() {
        // call sends a null value; the observer ignores it and only reacts to the event firing.
        getUC().finishEvent.call();
    }

    /**
     * Asks the Activity (or the Fragment's Activity) to handle a back press.
     */
    public void onBackPressed() {
        getUC().onBackPressedEvent.call();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Each lifecycle event goes to the hook of the same name; ON_ANY falls to the default
        // branch and calls nothing.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * Empty hooks for subclasses, called from onStateChanged with the observing Activity's or
     * Fragment's events; for a fragment they follow the fragment, not its view.
     */
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        addSubscribe(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            // clear rather than dispose keeps the container open, so a later addSubscribe adds
            // normally instead of disposing the new subscription at once.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Requests from the view model to its Activity/Fragment.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * Keys of the start-activity request.
     */
    public static final class ParameterField {
        /**
         * The base Activity/Fragment look these keys up, so both sides must use these constants.
         */
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
