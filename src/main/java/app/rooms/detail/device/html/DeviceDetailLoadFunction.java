package app.rooms.detail.device.html;

import app.account.data.ZoneRepository;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.List;
import java.util.Objects;

import q0.x.b.l;
import q0.x.c.b0;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Load step that stores a device from the list in deviceHolder and then switches to loading the
 * zone.
 */
public final class DeviceDetailLoadFunction extends m implements l {
    public final DeviceDetailHTMLContainerViewModel viewModel;
    public final b0 deviceHolder;
    public final String script;

    @Override
    public Object invoke(Object it) {
        List devices = (List) it;
        k.g(devices, "it");
        // deviceHolder is shared with DeviceDetailResourceMapper, which reads the device once the
        // zone arrives, so this must run first.
        this.deviceHolder.c = (DsDevice) q0.t.g.s(devices);
        DeviceDetailHTMLContainerViewModel viewModel = this.viewModel;
        ZoneRepository zoneService = viewModel.zoneService;
        Objects.requireNonNull(viewModel.userSettingsService);
        // SessionTokens.session is read at call time, not when the function was built.
        return zoneService.getZone(SessionTokens.session, this.script);
    }

    public DeviceDetailLoadFunction(DeviceDetailHTMLContainerViewModel viewModel, b0 deviceHolder, String script) {
        super(1);
        this.viewModel = viewModel;
        this.deviceHolder = deviceHolder;
        this.script = script;
    }
}
