/*
 * Creates a new CockpitMeteringDetailViewModel on every get call from three injected providers,
 * asking each provider once per call.
 */
package app.cockpit.metering.mapping;

import app.account.data.ApartmentRepository;
import app.account.data.NotificationService;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailViewModel;

import javax.inject.Provider;

public final class CockpitMeteringDetailViewModelFactory implements Provider {
    public final Provider<NotificationService> apartmentProvider;
    public final Provider<ApartmentRepository> meteringProvider;
    public final Provider<UserSettingsService> zoneProvider;

    /**
     * Parameter order differs from field order: the first provider, user settings, goes to
     * zoneProvider, the second to meteringProvider, the third, notifications, to
     * apartmentProvider.
     */
    public CockpitMeteringDetailViewModelFactory(
            Provider<UserSettingsService> provider,
            Provider<ApartmentRepository> provider2,
            Provider<NotificationService> provider3) {
        this.zoneProvider = provider;
        this.meteringProvider = provider2;
        this.apartmentProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        UserSettingsService scenarioSettingsManager = this.zoneProvider.get();
        ApartmentRepository apartmentRepository = this.meteringProvider.get();
        NotificationService notificationService = this.apartmentProvider.get();
        // The view model takes settings, apartment repository and notifications in that order.
        return new CockpitMeteringDetailViewModel(scenarioSettingsManager, apartmentRepository,
                notificationService);
    }
}
