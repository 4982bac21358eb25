/*
 * Builds a new ApartmentService on every get() call from six collaborators, each pulled from its
 * own Provider at that moment. The constructor only stores the providers, so nothing is resolved
 * until get() runs. Whether the collaborators are shared or fresh instances depends on how each
 * provider is bound, not on this class.
 */
package app.di.providers;

import app.account.data.AndroidConnectionService;
import app.account.data.ApartmentService;
import app.account.data.NotificationService;
import app.account.data.PendingStateStore;
import app.account.remote.ApartmentApi;
import app.account.remote.DeviceApi;
import app.data.realm.ApartmentStatusCleaner;

import javax.inject.Provider;

public final class ApartmentServiceFactory implements Provider {
    public final Provider<ApartmentApi> apartmentApiProvider;

    public final Provider<DeviceApi> deviceApiProvider;

    public final Provider<ApartmentStatusCleaner> statusDataSourceProvider;

    public final Provider<PendingStateStore> pendingStateServiceProvider;

    public final Provider<NotificationService> notificationServiceProvider;

    public final Provider<AndroidConnectionService> connectionServiceProvider;

    public ApartmentServiceFactory(Provider<ApartmentApi> apartmentApiProvider, Provider<DeviceApi> deviceApiProvider, Provider<ApartmentStatusCleaner> statusDataSourceProvider, Provider<PendingStateStore> pendingStateServiceProvider, Provider<NotificationService> notificationServiceProvider, Provider<AndroidConnectionService> connectionServiceProvider) {
        this.apartmentApiProvider = apartmentApiProvider;
        this.deviceApiProvider = deviceApiProvider;
        this.statusDataSourceProvider = statusDataSourceProvider;
        this.pendingStateServiceProvider = pendingStateServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in the same order as the ApartmentService constructor parameters. If
        // one throws, construction stops and later providers are never called.
        ApartmentApi apartmentApi = apartmentApiProvider.get();
        DeviceApi deviceApi = deviceApiProvider.get();
        ApartmentStatusCleaner statusDataSource = statusDataSourceProvider.get();
        PendingStateStore pendingStateService = pendingStateServiceProvider.get();
        NotificationService notificationService = notificationServiceProvider.get();
        AndroidConnectionService connectionService = connectionServiceProvider.get();
        // Arguments are passed positionally. Adding or reordering a dependency means changing the
        // field, the constructor, the get() call and this argument list together.
        return new ApartmentService(apartmentApi, deviceApi, statusDataSource, pendingStateService, notificationService, connectionService);
    }
}
