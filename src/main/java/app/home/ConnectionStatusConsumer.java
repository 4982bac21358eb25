/*
 * Converts each connection-status Resource into a boolean and publishes it through the observer's
 * notification service. Only a Success whose status state equals "disconnected" yields false. Any
 * other Resource subtype, a null payload or any other state yields true.
 */
package app.home;

import app.repository.Resource;

import ch.galterel.androidenduser.common.AppLifecycleObserver;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentConnectionStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatusConsumer<T> implements Consumer {
    @Override
    public void accept(Object t) {
        boolean z;
        Resource resource = (Resource) t;
        DsApartmentConnectionStatus dsApartmentConnectionStatus = null;
        if (resource instanceof Resource.Success) {
            dsApartmentConnectionStatus = (DsApartmentConnectionStatus) ((Resource.Success) resource).data;

            // A null status maps to null, which does not equal "disconnected", so a Success with
            // no data still publishes true.
            if (Intrinsics.areEqual(dsApartmentConnectionStatus != null ? dsApartmentConnectionStatus.getState() : null, "disconnected")) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        this.observer.getNotificationService().publishConnectionStatus(z);
    }

    public ConnectionStatusConsumer(AppLifecycleObserver appLifecycleObserver) {
        this.observer = appLifecycleObserver;
    }

    public final AppLifecycleObserver observer;
}
