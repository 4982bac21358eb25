package app.createscenario.selection

import app.home.CommonUtils
import app.repository.SessionTokens
import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionViewModel
import ch.galterel.androidenduser.model.ds.DsZone
import kotlin.jvm.internal.Ref

/**
 * Filter used in [ZoneSelectionViewModel] that keeps the zones of the selected floor and stores
 * the result in [resultHolder].
 */
class ZoneSelectionFilter(
    private val zoneSelectionViewModel: ZoneSelectionViewModel,
    private val floorId: String,
    private val resultHolder: Ref.ObjectRef<List<DsZone>>
) : Function1<List<DsZone>, Any> {
    override fun invoke(p1: List<DsZone>): Any {

        val zones = mutableListOf<DsZone>()
        // An empty floorId applies no floor filter, so all zones are kept.
        if (floorId.isEmpty()) {
            zones.addAll(p1)
        } else {
            val zonesWithFloorId = mutableListOf<DsZone>()
            p1.forEach { zone ->
                // Zones without a floor id are looked up in the zone ids of the floor.
                val withThisRoomId = when (zone.floorId.isEmpty()) {
                    // getValue throws if floorId has no entry in zoneFloors.
                    true -> zoneSelectionViewModel.zoneFloors.getValue(floorId).zoneIds.contains(zone.id)
                    false -> zone.floorId == floorId
                }
                if (withThisRoomId) {
                    zonesWithFloorId.add(zone)
                }
            }
            zones.addAll(zonesWithFloorId)
        }
        // The zones after user settings are handed out through resultHolder, not through the
        // return value.
        zoneSelectionViewModel.userSettingsService.applyUserSettings(
            zones,
            CommonUtils.getLifecycleTag(zoneSelectionViewModel)
        ).map { it as DsZone }.also { resultHolder.element = it }
        // The returned value is the device query; callers read the zones from resultHolder.
        return zoneSelectionViewModel.deviceService.getFilteredDevices(SessionTokens.apartmentId, null, null)
    }


}
