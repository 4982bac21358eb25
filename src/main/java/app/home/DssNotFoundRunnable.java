/*
 * Starts a PollingThread over the observer's zero-conf discovery service, clears the local server
 * if no matching server was flagged, and then registers the notification service. The search flag
 * is the same BooleanRef that DssFoundConsumer sets, so the outcome depends on matches having been
 * delivered before this runs.
 */
package app.home;

import app.account.data.PollingThread;
import app.account.data.ZeroConfDiscovery;

import android.util.Log;

import ch.galterel.androidenduser.common.AppLifecycleObserver;

import java.util.Objects;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Ref;

public final class DssNotFoundRunnable implements Action {

    @Override
    public final void run() {
        AppLifecycleObserver appLifecycleObserver = this.observer;
        ZeroConfDiscovery zeroConf = appLifecycleObserver.getLocalDssSearchService();
        Objects.requireNonNull(zeroConf);
        Thread thread = new PollingThread(zeroConf);
        // A failure to start the thread is only printed, so the match check and the registration
        // below still run.
        try {
            thread.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // DssFoundConsumer sets element on a match, so false here means no server matched and the local
        // server is cleared.
        if (!this.searchState.element) {
            Log.v(this.observer.getLogTag(), "matching dss was not found");
            this.observer.getDssConnectionService().updateLocalServer(null);
        }
        this.observer.getNotificationInitializer().registerNotificationService();
    }

    public DssNotFoundRunnable(AppLifecycleObserver appLifecycleObserver, Ref.BooleanRef searchState) {
        this.observer = appLifecycleObserver;
        this.searchState = searchState;
    }

    public final AppLifecycleObserver observer;
    public final Ref.BooleanRef searchState;
}
