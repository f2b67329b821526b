/*
 * Keeps app-wide subscriptions in one static container until removed; both calls ignore a null
 * argument.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * App-wide registry for subscriptions that are not tied to one view model (e.g. RxBus listeners).
 */
public class RxSubscriptions {
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    /**
     * Disposes the subscription and forgets it.
     */
    public static void remove(Disposable s) {
        if (s != null) {
            // Removing one that was never added does nothing and leaves it undisposed.
            mSubscriptions.remove(s);
        }
    }
}
