/*
 * Builds a LightDetailViewModel on demand from six injected providers of data services. The
 * constructor only stores the providers. Each get() call pulls one instance from every provider
 * and hands them to a new view model, so the view model receives ready services rather than
 * providers.
 */
package app.light.detail.di;

import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.FloatArrayProvider;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail.LightDetailViewModel;

import javax.inject.Provider;

public final class LightDetailViewModelProvider implements Provider {

    public final Provider<ApartmentService> lightControlProvider;

    public final Provider<DeviceRepository> outputProvider;

    public final Provider<ZoneRepository> deviceProvider;

    public final Provider<ScenarioRepository> sceneProvider;

    public final Provider<UserSettingsService> stateProvider;

    public final Provider<FloatArrayProvider> zoneProvider;

    /**
     * Returns a new view model on every call. Whether the six dependencies are shared between
     * calls depends only on how their providers are scoped.
     */
    @Override
    public Object get() {
        ApartmentService lightControl = this.lightControlProvider.get();
        DeviceRepository output = this.outputProvider.get();
        ZoneRepository device = this.deviceProvider.get();
        ScenarioRepository scene = this.sceneProvider.get();
        UserSettingsService state = this.stateProvider.get();
        FloatArrayProvider zone = this.zoneProvider.get();
        return new LightDetailViewModel(lightControl, output, device, scene, state, zone);
    }

    /**
     * No provider is invoked here, so building this factory creates no service. A null provider
     * fails only later, when get() dereferences it.
     */
    public LightDetailViewModelProvider(Provider<ApartmentService> lightControlProvider, Provider<DeviceRepository> outputProvider, Provider<ZoneRepository> deviceProvider, Provider<ScenarioRepository> sceneProvider, Provider<UserSettingsService> stateProvider, Provider<FloatArrayProvider> zoneProvider) {
        this.lightControlProvider = lightControlProvider;
        this.outputProvider = outputProvider;
        this.deviceProvider = deviceProvider;
        this.sceneProvider = sceneProvider;
        this.stateProvider = stateProvider;
        this.zoneProvider = zoneProvider;
    }
}
