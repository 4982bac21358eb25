/*
 * Takes each apartment status that arrives and updates the service state around it before storing
 * it. Pending states are cleared first. A change notification is cached only for a changed status
 * while online. The alarm badge event is posted on every status. The returned observable is the
 * status data source upsert.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentStatusUpdater extends Lambda<Observable<?>> implements Function1<DsApartmentStatus, Observable<?>> {
    public final ApartmentService service;
    public final String apartmentId;

    public ApartmentStatusUpdater(ApartmentService apartmentService, String str) {
        super(1);
        this.service = apartmentService;
        this.apartmentId = str;
    }

    @Override
    public Observable<?> invoke(DsApartmentStatus dsApartmentStatus) {
        // Runs for every incoming status, changed or not, and before anything else.
        this.service.pendingStateService.pendingStates.clear();
        ApartmentService apartmentService = this.service;
        // Both conditions must hold. A changed status received while offline caches no event. The
        // change check runs before the new status is written on the last line.
        if (ApartmentService.hasStatusChanged(apartmentService, dsApartmentStatus) && this.service.connectionService.isOnline()) {
            this.service.notificationService.cacheEvent(this.apartmentId, DsNotificationEvent.ApartmentStatusChanged.INSTANCE);
        }
        // Posted whether or not the status changed.
        ApartmentService.postAlarmBadgeEvent(this.service, dsApartmentStatus);
        return this.service.statusDataSource.upsertObject(dsApartmentStatus);
    }
}
