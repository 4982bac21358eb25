/*
 * Handles each discovered local server; only one whose apartment id equals the session's apartment
 * id counts as a match. On a match it sets the shared search flag that DssNotFoundRunnable later
 * reads, logs how long the search took along with the current connection and token state, and
 * publishes a local-DSS-discovered notification. Servers with a null or different apartment id are
 * ignored, and each further match publishes again.
 */
package app.home;

import app.repository.DssConnectionState;
import app.repository.SessionTokens;

import android.util.Log;

import ch.galterel.androidenduser.common.AppLifecycleObserver;
import ch.galterel.androidenduser.model.ds.DsLocalServer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class DssFoundConsumer<T> implements Consumer {
    @Override
    public void accept(Object t) {
        boolean z = false;
        String apartmentId = ((DsLocalServer) t).getApartmentId();
        if (apartmentId != null) {
            if (apartmentId.equals(SessionTokens.apartmentId)) {
                z = true;
            }
        }
        if (z) {
            this.searchState.element = true;

            // Integer division truncates, so 2999 ms since startTime logs as 2 seconds.
            long seconds = (System.currentTimeMillis() - this.startTime) / 1000;

            Log.v(this.observer.getLogTag(), "matching dss found in " + seconds + " seconds");

            Log.i(this.observer.getLogTag(), "CurrentLocalServer: " + DssConnectionState.instance);

            SessionTokens tokens = SessionTokens.instance;
            Log.i(this.observer.getLogTag(), "CurrentTokenHolder: " + tokens);

            this.observer.getNotificationService().publishLocalDssDiscovered();
        }
    }

    public DssFoundConsumer(AppLifecycleObserver appLifecycleObserver, Ref.BooleanRef searchState, long startTime) {
        this.observer = appLifecycleObserver;
        this.searchState = searchState;

        this.startTime = startTime;
    }

    public final AppLifecycleObserver observer;
    public final Ref.BooleanRef searchState;

    public final long startTime;
}
