/*
 * Event bus on a serialized publish subject: post pushes any object into the subject, and
 * subscribeWithLifecycle filters it by class, delivers matching events on the Android main thread
 * and unsubscribes when the given lifecycle owner is destroyed. One process-wide instance is
 * created lazily with double-checked locking.
 */
package com.dorlarex.pro.event;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yijuliuliangzhushou.wifl.StringFog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    public static final String logTag = StringFog.a("", "");
    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile RxBus instance = null;
    public final Subject<Object, Object> subject;

    public RxBus() {
        // The serialized wrapper lets post be called from several threads at once, and the publish
        // subject delivers to each subscriber only events posted after it subscribed.
        this.subject = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getInstance() {
        RxBus localInstance = instance;
        if (localInstance == null) {
            synchronized (RxBus.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new RxBus();
                }
            }
        }
        return localInstance;
    }


    public <T> void subscribeWithLifecycle(LifecycleOwner lifecycleOwner,
                                           Class<T> eventType, Action1<? super T> onNext) {
        // ofType filters and casts, so a posted String reaches subscribers registered for
        // String.class or Object.class but not for Integer.class.
        Subscription subscribe = subject.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(onNext);

        // Unsubscribe automatically when the owner is destroyed
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Log.w(StringFog.a("", ""), StringFog.a("", ""));
                if (!subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                    Log.w(StringFog.a("", ""), StringFog.a("", ""));
                }
                // Removes this observer after cleanup so the owner's lifecycle no longer holds it.
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    //发送消息
    public void post(Object obj) {
        subject.onNext(obj);
    }

}
