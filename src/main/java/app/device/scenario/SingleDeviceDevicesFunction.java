/*
 * First step of the single-device load chain. It takes a device list, stores the first entry in
 * the view model's device field (null when the list is empty), and returns the zone repository's
 * request for the apartment whose ID is currently in SessionTokens. Later steps read the device
 * from the view model rather than from the stream.
 */
package app.device.scenario;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.ZoneRepository;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SingleDeviceDevicesFunction extends Lambda implements Function1 {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Object invoke(Object it) {
        List devices = (List) it;
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.viewModel.device = (DsDevice) kotlin.collections.CollectionsKt.firstOrNull(devices);
        SingleDeviceViewModel viewModel = this.viewModel;
        ZoneRepository zoneService = viewModel.zoneService;
        Objects.requireNonNull(viewModel.userSettingsService);
        // The apartment ID is read when invoke runs, so the request uses whichever apartment is
        // active at that moment.
        return zoneService.getZones(SessionTokens.apartmentId);
    }

    public SingleDeviceDevicesFunction(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
