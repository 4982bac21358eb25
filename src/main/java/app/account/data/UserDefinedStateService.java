package app.account.data;

import app.account.remote.UserDefinedStateApi;
import app.data.realm.UserDefinedStateStore;

/**
 * Groups the API, the local store and the settings, notification and connection services for
 * user-defined states; the constructor only stores them.
 */
public final class UserDefinedStateService extends BaseRepository {
    public final OnlineCheck connectionService;
    public final NotificationService notificationService;
    public final UserDefinedStateApi userDefinedStateApi;
    public final UserDefinedStateStore userDefinedStateDataSource;
    public final UserSettingsService userSettingsService;

    public UserDefinedStateService(UserDefinedStateApi userDefinedStateApi, UserDefinedStateStore userDefinedStateDataSource, UserSettingsService userSettingsService, NotificationService notificationService, OnlineCheck connectionService) {
        this.userDefinedStateApi = userDefinedStateApi;
        this.userDefinedStateDataSource = userDefinedStateDataSource;
        this.userSettingsService = userSettingsService;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
    }
}
