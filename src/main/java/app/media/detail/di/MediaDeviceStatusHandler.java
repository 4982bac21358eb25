/*
 * Function step that receives a device status, stores it in the shared status holder and returns
 * the zone lookup for the apartment and capability id. Storing the status before asking for the
 * zone lets a later step combine device, status and zone, since each lookup yields only its own
 * result.
 */
package app.media.detail.di;

import app.repository.SessionTokens;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.MediaDetailCapabilityViewModel;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDeviceStatusHandler extends Lambda implements Function1 {
    public final MediaDetailCapabilityViewModel viewModel;
    public final Ref.ObjectRef statusHolder;
    public final String capabilityId;

    public MediaDeviceStatusHandler(MediaDetailCapabilityViewModel viewModel, Ref.ObjectRef statusHolder, String capabilityId) {
        super(1);
        this.viewModel = viewModel;
        this.statusHolder = statusHolder;
        this.capabilityId = capabilityId;
    }

    @Override
    public Object invoke(Object o) {
        DsDeviceStatus it = (DsDeviceStatus)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Overwrites any earlier status, so the holder reflects the latest emission.
        this.statusHolder.element = it;
        ZoneRepository zoneService = this.viewModel.zoneService;
        // A null sessionTokens throws here, before the static apartment id is read.
        Objects.requireNonNull(this.viewModel.sessionTokens);
        return zoneService.getZone(SessionTokens.apartmentId, this.capabilityId);
    }
}
