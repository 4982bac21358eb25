/*
 * Builds a SingleDeviceViewModel on demand from eight injected providers, calling each provider
 * once per get and passing the results to the view model's constructor. Because the class
 * implements the raw Provider type, get returns Object and callers must cast the result.
 */
package app.device.scenario;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.ProductInfoRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.TranslationRepository;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;

import javax.inject.Provider;

public final class SingleDeviceViewModelFactory implements Provider {
    /**
     * The type argument of each provider field, not its name, tells which dependency it yields;
     * this one yields the ApartmentRepository passed as the view model's fourth constructor
     * argument.
     */
    public final Provider<ApartmentRepository> sceneRepoProvider;
    public final Provider<UserSettingsService> zoneRepoProvider;
    public final Provider<ApartmentService> translationProvider;
    public final Provider<TranslationRepository> deviceRepoProvider;
    public final Provider<ZoneRepository> roomRepoProvider;
    public final Provider<DeviceRepository> floorProvider;
    public final Provider<ProductInfoRepository> scenarioProvider;
    public final Provider<ScenarioRepository> userSettingsProvider;

    /**
     * Each parameter is stored in the field whose generic type matches it; for example
     * dsNameProvider, a TranslationRepository provider, goes to deviceRepoProvider.
     */
    public SingleDeviceViewModelFactory(
            Provider<TranslationRepository> dsNameProvider,
            Provider<ZoneRepository> roomSettingServiceProvider,
            Provider<UserSettingsService> roomServiceProvider,
            Provider<ApartmentRepository> sceneSettingsServiceProvider,
            Provider<ScenarioRepository> userSettingsServiceProvider,
            Provider<ApartmentService> translationServiceProvider,
            Provider<DeviceRepository> deviceRepositoryProvider,
            Provider<ProductInfoRepository> productInfoRepositoryProvider) {

        this.deviceRepoProvider = dsNameProvider;
        this.roomRepoProvider = roomSettingServiceProvider;
        this.zoneRepoProvider = roomServiceProvider;
        this.sceneRepoProvider = sceneSettingsServiceProvider;
        this.userSettingsProvider = userSettingsServiceProvider;
        this.translationProvider = translationServiceProvider;
        this.floorProvider = deviceRepositoryProvider;
        this.scenarioProvider = productInfoRepositoryProvider;
    }

    /**
     * Every call constructs a new view model; whether the dependencies are shared between calls
     * depends on the providers passed in.
     */
    @Override
    public Object get() {
        // Instances are passed in the same type order as this factory's constructor parameters:
        // TranslationRepository, ZoneRepository, UserSettingsService, ApartmentRepository,
        // ScenarioRepository, ApartmentService, DeviceRepository, ProductInfoRepository.
        return new SingleDeviceViewModel(
                deviceRepoProvider.get(),
                roomRepoProvider.get(),
                zoneRepoProvider.get(),
                sceneRepoProvider.get(),
                userSettingsProvider.get(),
                translationProvider.get(),
                floorProvider.get(),
                scenarioProvider.get()
        );
    }
}
