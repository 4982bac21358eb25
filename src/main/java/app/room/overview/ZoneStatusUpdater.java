/*
 * Kotlin function applied to each apartment status. It rebuilds two caches on the RoomsViewModel:
 * zoneStatuses keyed by zone id, and selectedZoneNames with the ids of the active scenarios from
 * all zones. It then returns the view model's request for scenarios of type DsApplicationScenario.
 * That request does not depend on the argument; the status only drives the cache rebuild.
 */
package app.room.overview;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import app.repository.Resource;
import io.reactivex.Observable;
import ch.galterel.androidenduser.model.ds.enums.status.DsScenarioStatusModes;
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoneStatusUpdater extends Lambda<Observable<Resource<List<DsScenario>>>> implements Function1<DsApartmentStatus, Observable<Resource<List<DsScenario>>>> {
    public final RoomsViewModel viewModel;

    public ZoneStatusUpdater(RoomsViewModel roomsViewModel) {
        super(1);
        this.viewModel = roomsViewModel;
    }

    @Override
    public Observable<Resource<List<DsScenario>>> invoke(DsApartmentStatus dsApartmentStatus) {
        // Both caches are emptied first so nothing from an earlier status survives; a zone missing
        // from the new status vanishes.
        this.viewModel.zoneStatuses.clear();
        this.viewModel.selectedZoneNames.clear();
        Iterator it = dsApartmentStatus.getZoneStatus().iterator();
        while (it.hasNext()) {
            DsZoneStatus dsZoneStatus = (DsZoneStatus) it.next();
            this.viewModel.zoneStatuses.put(dsZoneStatus.getId(), dsZoneStatus);
            // Ids are appended in zone order, then scenario order, and duplicates are kept.
            List list = this.viewModel.selectedZoneNames;
            Iterable scenarios = dsZoneStatus.getScenarios();
            // Collect the ids of the zone's active scenarios.
            ArrayList arrayList = new ArrayList();
            Iterator scenarioIterator = scenarios.iterator();
            while (true) {
                boolean isActive = false;
                if (!scenarioIterator.hasNext()) {
                    break;
                }
                Object next = scenarioIterator.next();
                // Only ACTIVE counts; any other mode, including a null status, is skipped.
                if (((DsScenarioStatus) next).getStatus() == DsScenarioStatusModes.ACTIVE) {
                    isActive = true;
                }
                if (isActive) {
                    arrayList.add(next);
                }
            }
            // Because arrayList is a Collection, collectionSizeOrDefault returns its size, which
            // serves as the exact initial capacity.
            ArrayList scenarioIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator activeIterator = arrayList.iterator();
            while (activeIterator.hasNext()) {
                scenarioIds.add(((DsScenarioStatus) activeIterator.next()).getId());
            }
            // Example: zone A has s1 ACTIVE and s2 not, and zone B has s3 ACTIVE;
            // selectedZoneNames then ends as [s1, s3].
            list.addAll(scenarioIds);
        }
        return this.viewModel.scenarioService.getScenariosByTypes(kotlin.collections.CollectionsKt.listOf(DsApplicationScenario.class));
    }
}
