/*
 * Logs each received error at error level under the observer's log tag, with its stack trace. The
 * received value must be a Throwable or the cast fails.
 */
package app.home;

import android.util.Log;

import ch.galterel.androidenduser.common.AppLifecycleObserver;

import io.reactivex.functions.Consumer;

public final class DssSearchErrorConsumer<T> implements Consumer {
    @Override
    public void accept(Object t) {
        Log.e(this.observer.getLogTag(), "Error searching for dss's. Check your wifi conenction", (Throwable) t);
    }

    public DssSearchErrorConsumer(AppLifecycleObserver appLifecycleObserver) {
        this.observer = appLifecycleObserver;
    }

    public final AppLifecycleObserver observer;
}
