/*
 * Consumer for discovered local servers that waits for the one serving the session apartment. On a
 * match it stores the server's ip, a found flag and the apartment id in static DssConnectionState
 * fields. It then asks SharedSettingsViewModel to connect, logs the time since startTime, and
 * disposes the search held in the ObjectRef. Servers with a null or different apartment id are
 * ignored.
 */
package settings.observer;

import android.content.Context;
import android.util.Log;

import app.repository.DssConnectionState;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;
import ch.galterel.androidenduser.model.ds.DsLocalServer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class LocalServerMatchConsumer implements Consumer<DsLocalServer> {
    /**
     * Wall-clock milliseconds at the start of the search, the base for the elapsed-time log.
     */
    public final long startTime;
    /**
     * Holder whose element is the search's Disposable; it is read only at match time, so it may be
     * filled after construction.
     */
    public final Ref.ObjectRef subscriptionRef;
    public final SharedSettingsViewModel viewModel;

    public LocalServerMatchConsumer(SharedSettingsViewModel sharedSettingsViewModel, long startTime, Ref.ObjectRef subscriptionRef) {
        this.viewModel = sharedSettingsViewModel;
        this.startTime = startTime;
        this.subscriptionRef = subscriptionRef;
    }

    @Override
    public final void accept(DsLocalServer dsLocalServer) {
        String apartmentId = dsLocalServer.getApartmentId();
        // The null check comes before equals, so servers without an apartment id are skipped
        // without error.
        if (apartmentId != null) {
            SessionTokens sessionTokens = SessionTokens.instance;
            if (apartmentId.equals(SessionTokens.apartmentId)) {
                // Integer division truncates: 2,999 ms logs as 2 seconds.
                long elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000;
                DssConnectionState dssConnectionState = DssConnectionState.instance;
                // The static state is set before connectLocalServer, so it is already in place
                // when that call runs.
                DssConnectionState.localAddress = dsLocalServer.getIp();
                DssConnectionState.dssFound = true;
                DssConnectionState.apartmentId = dsLocalServer.getApartmentId();
                SharedSettingsViewModel sharedSettingsViewModel = this.viewModel;
                Context context = sharedSettingsViewModel.context;
                sharedSettingsViewModel.connectLocalServer(context, dsLocalServer);
                String tag = SettingsLogTag.TAG;
                Log.v(tag, "matching dss found in " + elapsedSeconds + " seconds");
                Log.i(tag, "CurrentLocalServer: " + dssConnectionState);
                // The search is over once the matching server was found.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) this.subscriptionRef.element;
                // With no Disposable stored yet, nothing is disposed and the search continues.
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        }
    }
}
