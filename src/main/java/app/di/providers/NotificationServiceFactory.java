/*
 * Builds a NotificationService2 from a NotificationApi and a UserSettingsService, both resolved
 * from their providers on each get() call. The result is a new instance every time; any sharing of
 * the two collaborators comes from their own bindings.
 */
package app.di.providers;

import app.account.data.NotificationService2;
import app.account.data.UserSettingsService;
import app.account.remote.NotificationApi;

import javax.inject.Provider;

public final class NotificationServiceFactory implements Provider {
    public final Provider<NotificationApi> dsNotificationApiProvider;

    public final Provider<UserSettingsService> userSettingsServiceProvider;

    public NotificationServiceFactory(Provider<NotificationApi> dsNotificationApiProvider, Provider<UserSettingsService> userSettingsServiceProvider) {
        this.dsNotificationApiProvider = dsNotificationApiProvider;
        this.userSettingsServiceProvider = userSettingsServiceProvider;
    }

    @Override
    public Object get() {
        NotificationApi dsNotificationApi = dsNotificationApiProvider.get();
        UserSettingsService userSettingsService = userSettingsServiceProvider.get();
        // Argument order follows the NotificationService2 constructor: the API client first, then
        // the settings service.
        return new NotificationService2(dsNotificationApi, userSettingsService);
    }
}
