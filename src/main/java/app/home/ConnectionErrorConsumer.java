/*
 * Ignores the value it receives and publishes a connection status of true through the lifecycle
 * observer's notification service, the same outcome as any status that is not disconnected.
 */
package app.home;

import ch.galterel.androidenduser.common.AppLifecycleObserver;

import io.reactivex.functions.Consumer;

public final class ConnectionErrorConsumer<T> implements Consumer {
    @Override
    public void accept(Object t) {
        this.observer.getNotificationService().publishConnectionStatus(true);
    }

    public ConnectionErrorConsumer(AppLifecycleObserver appLifecycleObserver) {
        this.observer = appLifecycleObserver;
    }

    public final AppLifecycleObserver observer;
}
