/*
 * Dependency-injection provider that builds a new DeveloperOptionsViewModel on each get call,
 * taking a SessionStorage from the wrapped provider at that moment.
 */
package app.settings.debug;

import app.data.realm.SessionStorage;

import ch.galterel.androidenduser.feature.main.settings.debug.DeveloperOptionsViewModel;

import javax.inject.Provider;

public final class DeveloperOptionsViewModelFactory implements Provider<DeveloperOptionsViewModel> {
    public final Provider<SessionStorage> notificationServiceProvider;

    public DeveloperOptionsViewModelFactory(Provider<SessionStorage> notificationServiceProvider) {
        this.notificationServiceProvider = notificationServiceProvider;
    }

    @Override
    public DeveloperOptionsViewModel get() {
        // Resolved per call rather than in the constructor, so each view model gets whatever
        // instance the provider hands out at that time.
        SessionStorage notificationService = notificationServiceProvider.get();

        return new DeveloperOptionsViewModel(notificationService);
    }
}
