/*
 * Invoked with the loaded zones, it stores them in the view model and rebuilds zonesByGroup, keyed
 * by floor id. It then sorts the floors, applies the user settings to each group and returns the
 * apartment status load for the session's apartment. The groups and sorted floors it leaves behind
 * are what RoomsScenariosConsumer reads to build zone types.
 */
package app.room.overview

import app.home.getLifecycleTag
import app.repository.SessionTokens
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import app.repository.Resource
import io.reactivex.Observable

/**
 * Groups the loaded zones by floor, sorts the floors, applies the user settings to the zones
 * of each group and then loads the status.
 */

class RoomsZonesConsumer(private val viewModel: RoomsViewModel): (Any?) -> Observable<Resource<DsApartmentStatus>> {
    override fun invoke(p1: Any?): Observable<Resource<DsApartmentStatus>> {

        val zones = p1 as List<DsZone>

        viewModel.zones = zones
        viewModel.zonesByGroup.clear()

        if (viewModel.floors.isEmpty()) {

            // Without floors the zones are grouped by their floor id.
            zones.forEach {
                viewModel.zonesByGroup[it.floorId]?.apply { add(it) }
                        ?: viewModel.zonesByGroup.put(it.floorId, mutableListOf(it))
            }

        } else {

            // Zones are indexed by id so each floor's zoneIds can be resolved. Ids with no loaded
            // zone are skipped, each group keeps its floor's zoneIds order, and a zone listed by
            // two floors lands in both groups.
            val zonesMap = zones.associateBy { it.id }

            viewModel.floors.forEach {
                it.zoneIds.toList().forEach { zoneId ->
                    if (zonesMap.containsKey(zoneId)) {
                        viewModel.zonesByGroup[it.id]?.apply { add(zonesMap.getValue(zoneId))}
                                ?: viewModel.zonesByGroup.put(it.id, mutableListOf(zonesMap.getValue(zoneId)))
                    }
                }
            }

        }

        // Sorting runs after grouping. Because the groups are keyed by floor id, the new floor
        // order does not disturb them.
        viewModel.floors = viewModel.floors.sortedWith(FloorOrderComparator())

        viewModel.zonesByGroup.forEach {
            // Every group uses the lifecycle tag alone as its settings key, so all groups share
            // one key.
            viewModel.zonesByGroup[it.key] = viewModel.userSettingsService.applyUserSettings(
                    it.value,
                    viewModel.getLifecycleTag())
                    .map { zone -> zone as DsZone }
                    .toMutableList()
        }

        /**
         * Loads the status for the apartment.
         */
        return viewModel.statusService.loadApartmentState(SessionTokens.apartmentId) as Observable<Resource<DsApartmentStatus>>
    }

}
