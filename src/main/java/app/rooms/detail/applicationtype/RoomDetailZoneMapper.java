/*
 * Turns the outcome of a zone request into a Resource holding the view model's zone. On Success it
 * publishes an ApartmentStructureChanged event, writes zoneName into viewModel.zone and emits
 * Success with that same object, so the view model's zone is changed in place. Loading becomes a
 * fresh Loading. Error is handed with its exception to ProxyHelper.errorResource, and that result
 * is returned as-is.
 */
package app.rooms.detail.applicationtype;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.util.ProxyHelper;

public final class RoomDetailZoneMapper<T, R> implements Function {
    public final RoomDetailViewModel viewModel;
    public final String zoneName;

    public RoomDetailZoneMapper(RoomDetailViewModel roomDetailViewModel, String str) {
        this.viewModel = roomDetailViewModel;
        this.zoneName = str;
    }

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Resource loading;
        if (resource instanceof Resource.Success) {
            // The event is posted before the null check. If zone is null, the event still goes out
            // and the check below throws.
            // Posted under the zones path, as ZoneRepository does after its own zone writes.
            this.viewModel.notificationService.publish(kotlin.text.StringsKt.replace("apartments/{id}/zones", "{id}", app.repository.SessionTokens.apartmentId, false), DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
            DsZone zone = this.viewModel.zone;
            Intrinsics.checkNotNull(zone);
            zone.setName(this.zoneName);
            loading = new Resource.Success<>(this.viewModel.zone);
        } else if (resource instanceof Resource.Loading) {
            loading = new Resource.Loading<>();
        } else if (resource instanceof Resource.Error) {
            Throwable cause = ((Resource.Error) resource).exception;
            return ProxyHelper.errorResource(cause, "exception", cause);
        } else {
            // Any Resource subtype other than Success, Loading and Error ends here and throws, so
            // a new subtype needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return loading;
    }
}
