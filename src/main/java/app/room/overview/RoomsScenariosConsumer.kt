/*
 * Invoked with the loaded scenario list, it rebuilds the view model's scenariosByZone and
 * zoneTypes from scratch and emits the zone types once as a successful Resource. It reads floors,
 * zonesByGroup and zoneStatuses from the view model as they stand, so those must already be filled
 * for any zone to appear.
 */
package app.room.overview

import app.repository.Resource
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ui.ZoneType
import io.reactivex.Observable

/**
 * Groups the selected scenarios by zone and builds the ZoneTypes of the zones.
 */

class RoomsScenariosConsumer(private val viewModel: RoomsViewModel) : (Any?) -> Observable<Resource<List<ZoneType>>> {

    override fun invoke(scenarios: Any?): Observable<Resource<List<ZoneType>>> {

        // Unchecked cast: an argument that is not a list throws here.
        val scenes = scenarios as List<DsScenario>
        viewModel.scenariosByZone.clear()

        val selectedScenes = arrayListOf<DsScenario>()
        // Keeps only application scenarios whose id is in selectedZoneNames. All others are
        // dropped.
        scenes.forEach{ sc ->
            if (viewModel.selectedZoneNames.contains(sc.id) && sc is DsApplicationScenario){
                selectedScenes += sc
            }
        }

        selectedScenes.forEach { scenario ->
            scenario as DsApplicationScenario
            // Appends to the zone's list if one exists, otherwise starts a new one, so scenarios
            // keep their input order within each zone. For example, a and b in zone z and c in
            // zone y give z→[a, b] and y→[c].
            viewModel.scenariosByZone[scenario.zone]?.apply { add(scenario) }
                    ?: viewModel.scenariosByZone.put(scenario.zone, mutableListOf(scenario))
        }

        viewModel.zoneTypes.clear()
        if (viewModel.floors.isEmpty()) {
            // Without floors, only the last group in the map's iteration order is shown. An empty
            // zonesByGroup adds no zones.
            val zonesSorted = viewModel.zonesByGroup.entries.lastOrNull()?.value

            zonesSorted?.forEach { zone ->
                viewModel.zoneTypes += ZoneType(
                        dsFloor = null,
                        dsZone = zone,
                        dsZoneStatus = viewModel.zoneStatuses[zone.id],
                        dsScenarios = viewModel.scenariosByZone[zone.id])
            }
        } else {
            // Zone types follow the floor order and then each group's order. A floor with no entry
            // in zonesByGroup adds nothing, and status and scenarios are looked up by zone id and
            // may be null.
            viewModel.floors.forEach { floor ->

                viewModel.zonesByGroup[floor.id]?.forEach { zone ->
                    viewModel.zoneTypes += ZoneType(
                            dsFloor = floor,
                            dsZone = zone,
                            dsZoneStatus = viewModel.zoneStatuses[zone.id],
                            dsScenarios = viewModel.scenariosByZone[zone.id])
                }
            }
        }

        // toList copies the list, so a later clear of zoneTypes does not change what was emitted.
        return Observable.just(Resource.success(
                viewModel
                        .zoneTypes
                        .toList()))
    }
}
