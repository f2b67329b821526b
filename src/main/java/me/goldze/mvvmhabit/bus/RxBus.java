/*
 * Carries events through one serialized PublishSubject, so posts from several threads reach
 * subscribers one at a time, and each subscriber filters by class. getDefault builds the shared
 * instance lazily with double-checked locking, while the public constructor allows separate buses.
 */
package me.goldze.mvvmhabit.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: {@link #post(Object)} delivers an event to every current subscriber of
 * {@link #toObservable(Class)} for the event's type.
 */
public class RxBus {
    /**
     * volatile makes the double-checked lock publish a fully built instance.
     */
    private static volatile RxBus mDefaultInstance;
    private final Subject<Object> mBus;
    private final Map<Class<?>, Object> mStickyEventMap;

    public RxBus() {
        mBus = PublishSubject.create().toSerialized();
        mStickyEventMap = new ConcurrentHashMap<>();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * Sends an event to the current subscribers; a later subscriber does not get it.
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * Events of the given type (and its subtypes) posted from now on.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters with isInstance and casts, so toObservable(Object.class) receives every
        // event.
        return mBus.ofType(eventType);
    }

    /**
     * Drops the kept sticky event of the given type, if any, and returns it.
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        // cast of null returns null, so a type with no kept event gives null.
        return eventType.cast(mStickyEventMap.remove(eventType));
    }
}
