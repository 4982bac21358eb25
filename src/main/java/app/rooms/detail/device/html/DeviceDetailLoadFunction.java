/*
 * One step of the device-detail load. It takes a device list and stores its first device in the
 * shared deviceHolder (null for an empty list). It then returns the zone repository's request for
 * the current apartment and the string held in script. A DeviceDetailResourceMapper built with the
 * same holder pairs that device with the loaded zone, so this step must run before the mapper
 * receives the zone result.
 */
package app.rooms.detail.device.html;

import app.account.data.ZoneRepository;
import app.repository.Resource;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceDetailLoadFunction extends Lambda<Observable<Resource<DsZone>>> implements Function1<List<DsDevice>, Observable<Resource<DsZone>>> {
    public final DeviceDetailHTMLContainerViewModel viewModel;
    /**
     * A shared Ref holder. Writing its element is how the device reaches later steps, since the
     * stream itself carries only the zone.
     */
    public final Ref.ObjectRef deviceHolder;
    public final String script;

    @Override
    public Observable<Resource<DsZone>> invoke(List<DsDevice> devices) {
        Intrinsics.checkNotNullParameter(devices, "it");
        this.deviceHolder.element = (DsDevice) kotlin.collections.CollectionsKt.firstOrNull(devices);
        DeviceDetailHTMLContainerViewModel viewModel = this.viewModel;
        ZoneRepository zoneService = viewModel.zoneService;
        Objects.requireNonNull(viewModel.userSettingsService);
        // SessionTokens.apartmentId is read at call time, not when the function was built.
        return zoneService.getZone(SessionTokens.apartmentId, this.script);
    }

    public DeviceDetailLoadFunction(DeviceDetailHTMLContainerViewModel viewModel, Ref.ObjectRef deviceHolder, String script) {
        super(1);
        this.viewModel = viewModel;
        this.deviceHolder = deviceHolder;
        this.script = script;
    }
}
