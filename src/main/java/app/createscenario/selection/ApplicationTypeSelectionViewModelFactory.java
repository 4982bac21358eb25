/*
 * Builds ApplicationTypeSelectionViewModel instances for dependency injection. Each call to get
 * pulls one DeviceRepository and one UserSettingsService from the two held providers and passes
 * them to the view model.
 */
package app.createscenario.selection;

import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.createScenario.ApplicationTypeSelectionViewModel;

import javax.inject.Provider;

public final class ApplicationTypeSelectionViewModelFactory implements Provider<ApplicationTypeSelectionViewModel> {
    public final Provider<DeviceRepository> deviceRepositoryProvider;
    public final Provider<UserSettingsService> settingsManagerProvider;

    public ApplicationTypeSelectionViewModelFactory(
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<UserSettingsService> settingsManagerProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    /**
     * Both providers are resolved on every call and nothing is cached, so each call returns a new
     * view model; a caller that needs one shared instance must keep it itself.
     */
    @Override
    public ApplicationTypeSelectionViewModel get() {
        return new ApplicationTypeSelectionViewModel(
                deviceRepositoryProvider.get(),
                settingsManagerProvider.get()
        );
    }

}
