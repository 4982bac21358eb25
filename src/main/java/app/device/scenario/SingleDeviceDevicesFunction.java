package app.device.scenario;

import app.account.data.ZoneRepository;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.List;
import java.util.Objects;

import q0.x.c.k;

/**
 * Stores a device from the list on the view model and then requests all zones.
 */
public final class SingleDeviceDevicesFunction extends q0.x.c.m implements q0.x.b.l {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Object invoke(Object it) {
        List devices = (List) it;
        k.g(devices, "devices");
        // viewModel.device is set as a side effect before the zone request starts.
        this.viewModel.device = (DsDevice) q0.t.g.s(devices);
        SingleDeviceViewModel viewModel = this.viewModel;
        ZoneRepository zoneService = viewModel.zoneService;
        Objects.requireNonNull(viewModel.userSettingsService);
        return zoneService.getZones(SessionTokens.session);
    }

    public SingleDeviceDevicesFunction(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
