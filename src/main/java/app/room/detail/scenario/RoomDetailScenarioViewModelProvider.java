/*
 * Acts as an injection Provider that builds a new RoomDetailScenarioViewModel on every get call.
 * It holds seven injected providers, one for each view model dependency. It asks each one for its
 * instance at the moment get runs. The providers themselves decide whether those instances are
 * shared between view models.
 */
package app.room.detail.scenario;

import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.data.realm.ApartmentStatusCleaner;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;

import javax.inject.Provider;

public final class RoomDetailScenarioViewModelProvider implements Provider<RoomDetailScenarioViewModel> {
    /**
     * Field names do not match the types they hold. Rely on the generic type, not the name, when
     * wiring or reordering these fields.
     */
    public final Provider<ApartmentStatusCleaner> stateProvider;
    public final Provider<PendingStateStore> sessionProvider;
    public final Provider<UserSettingsService> sceneProvider;
    public final Provider<ZoneRepository> userProvider;
    public final Provider<ApartmentService> resourceProvider;
    public final Provider<ScenarioRepository> statusProvider;
    public final Provider<DeviceRepository> repositoryProvider;

    @Override
    public RoomDetailScenarioViewModel get() {
        DeviceRepository iDeviceService = this.repositoryProvider.get();
        ScenarioRepository iScenarioRepository = this.statusProvider.get();
        ApartmentService iAppartmentStatusRepository = this.resourceProvider.get();
        ZoneRepository iUserSettingsService = this.userProvider.get();
        UserSettingsService iSceneSettingsService = this.sceneProvider.get();
        PendingStateStore iPersistStateAdapter = this.sessionProvider.get();
        ApartmentStatusCleaner iStateCleaner = this.stateProvider.get();

        // Argument order must follow the view model constructor: DeviceRepository,
        // ScenarioRepository, ApartmentService, ZoneRepository, UserSettingsService,
        // PendingStateStore, ApartmentStatusCleaner. Several of these are interface-like types
        // that a swap would not always reveal at compile time.
        return new RoomDetailScenarioViewModel(iDeviceService, iScenarioRepository, iAppartmentStatusRepository, iUserSettingsService, iSceneSettingsService, iPersistStateAdapter, iStateCleaner);
    }

    /**
     * Parameters arrive in the same order as the view model constructor arguments.
     */
    public RoomDetailScenarioViewModelProvider(
            Provider<DeviceRepository> repositoryProvider,
            Provider<ScenarioRepository> statusProvider,
            Provider<ApartmentService> resourceProvider,
            Provider<ZoneRepository> userProvider,
            Provider<UserSettingsService> sceneProvider,
            Provider<PendingStateStore> sessionProvider,
            Provider<ApartmentStatusCleaner> stateProvider) {
        // The providers are stored without null checks, so a missing provider only fails later,
        // when get is called.
        this.repositoryProvider = repositoryProvider;
        this.statusProvider = statusProvider;
        this.resourceProvider = resourceProvider;
        this.userProvider = userProvider;
        this.sceneProvider = sceneProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }
}
