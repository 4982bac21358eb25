/*
 * Builds a new UserDefinedStateService on each get() call from five collaborators: the
 * user-defined state API, a local UserDefinedStateStore, user settings, notifications and
 * connectivity. The providers are stored at construction and resolved only inside get(). Whether
 * those collaborators are shared with other services depends on their own bindings.
 */
package app.di.providers;

import app.account.data.AndroidConnectionService;
import app.account.data.NotificationService;
import app.account.data.UserDefinedStateService;
import app.account.data.UserSettingsService;
import app.account.remote.UserDefinedStateApi;
import app.data.realm.UserDefinedStateStore;

import javax.inject.Provider;

public final class UserDefinedStateServiceFactory implements Provider {
    public final Provider<UserDefinedStateApi> userDefinedStateApiProvider;

    public final Provider<UserDefinedStateStore> userDefinedStateDataSourceProvider;

    public final Provider<UserSettingsService> userSettingsServiceProvider;

    public final Provider<NotificationService> notificationServiceProvider;

    public final Provider<AndroidConnectionService> connectionServiceProvider;

    public UserDefinedStateServiceFactory(Provider<UserDefinedStateApi> userDefinedStateApiProvider, Provider<UserDefinedStateStore> userDefinedStateDataSourceProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<NotificationService> notificationServiceProvider, Provider<AndroidConnectionService> connectionServiceProvider) {
        this.userDefinedStateApiProvider = userDefinedStateApiProvider;
        this.userDefinedStateDataSourceProvider = userDefinedStateDataSourceProvider;
        this.userSettingsServiceProvider = userSettingsServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per get() call, in constructor parameter order. A throw from
        // any of them leaves no service constructed.
        UserDefinedStateApi userDefinedStateApi = userDefinedStateApiProvider.get();
        UserDefinedStateStore userDefinedStateDataSource = userDefinedStateDataSourceProvider.get();
        UserSettingsService userSettingsService = userSettingsServiceProvider.get();
        NotificationService notificationService = notificationServiceProvider.get();
        AndroidConnectionService connectionService = connectionServiceProvider.get();
        // Arguments are positional and must follow the UserDefinedStateService constructor.
        // Changing a dependency means editing the field, the constructor and this call together.
        return new UserDefinedStateService(userDefinedStateApi, userDefinedStateDataSource, userSettingsService, notificationService, connectionService);
    }
}
