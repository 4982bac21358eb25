/*
 * Function step that takes the device list loaded for a capability, keeps its first device in a
 * shared holder and returns whatever getDeviceStatus yields for the same capability id. The holder
 * is a Kotlin Ref, so the value written here stays visible to any other lambda given the same
 * reference.
 */
package app.media.detail.di;

import app.repository.SessionTokens;
import app.account.data.ApartmentService;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.MediaDetailCapabilityViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDeviceListHandler extends Lambda implements Function1 {
    public final MediaDetailCapabilityViewModel viewModel;
    public final Ref.ObjectRef deviceHolder;
    public final String capabilityId;

    public MediaDeviceListHandler(MediaDetailCapabilityViewModel viewModel, Ref.ObjectRef deviceHolder, String capabilityId) {
        super(1);
        this.viewModel = viewModel;
        this.deviceHolder = deviceHolder;
        this.capabilityId = capabilityId;
    }

    @Override
    public Object invoke(Object o) {
        List it = (List)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty list stores null rather than failing, because firstOrNull returns null; later
        // readers of the holder must allow a missing device.
        this.deviceHolder.element = (DsDevice)kotlin.collections.CollectionsKt.firstOrNull(it);
        ApartmentService repository = this.viewModel.apartmentStatusRepository;
        // Throws NullPointerException when the view model has no session tokens, even though the
        // apartment id is then read from a static field of SessionTokens.
        Objects.requireNonNull(this.viewModel.sessionTokens);
        return repository.getDeviceStatus(SessionTokens.apartmentId, this.capabilityId);
    }
}
