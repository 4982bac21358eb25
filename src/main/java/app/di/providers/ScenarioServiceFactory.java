/*
 * Builds a new ScenarioRepository on each get() call from five collaborators: the scenario API, a
 * ScenarioTask data source, user settings, notifications and connectivity. Each is resolved from
 * its provider only when get() runs. The constructor just stores the providers, so the binding of
 * each provider decides whether the collaborators are shared across repositories.
 */
package app.di.providers;

import app.account.data.AndroidConnectionService;
import app.account.data.NotificationService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.remote.ScenarioApi;
import app.data.realm.ScenarioTask;

import javax.inject.Provider;

public final class ScenarioServiceFactory implements Provider {
    public final Provider<ScenarioApi> scenarioApiProvider;

    public final Provider<ScenarioTask> scenarioDataSourceProvider;

    public final Provider<UserSettingsService> userSettingsServiceProvider;

    public final Provider<NotificationService> notificationServiceProvider;

    public final Provider<AndroidConnectionService> connectionServiceProvider;

    public ScenarioServiceFactory(Provider<ScenarioApi> scenarioApiProvider, Provider<ScenarioTask> scenarioDataSourceProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<NotificationService> notificationServiceProvider, Provider<AndroidConnectionService> connectionServiceProvider) {
        this.scenarioApiProvider = scenarioApiProvider;
        this.scenarioDataSourceProvider = scenarioDataSourceProvider;
        this.userSettingsServiceProvider = userSettingsServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in the ScenarioRepository parameter order. If an earlier one throws,
        // later ones are never called.
        ScenarioApi scenarioApi = scenarioApiProvider.get();
        ScenarioTask scenarioDataSource = scenarioDataSourceProvider.get();
        UserSettingsService userSettingsService = userSettingsServiceProvider.get();
        NotificationService notificationService = notificationServiceProvider.get();
        AndroidConnectionService connectionService = connectionServiceProvider.get();
        // Arguments are positional. Adding a dependency requires a new field, a constructor
        // parameter, a resolution line here and a matching argument.
        return new ScenarioRepository(scenarioApi, scenarioDataSource, userSettingsService, notificationService, connectionService);
    }
}
