package app.room.overview

import app.devices.reorder.ListItem
import app.sections.Section
import app.sections.SectionAdapter
import app.zone.ZoneAdapter
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsFloor
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ui.ZoneType

/**
 * Shows the zones in sections by floor.
 */
class ZoneFloorSections(
        clickListener: ((DsFloor?, DsZone?, DsZoneStatus,
                             List<DsApplicationScenario>) -> Unit)): SectionAdapter() {

    /**
     * Items with view type 7 are drawn by ZoneAdapter.
     */
    init {
        // registers the zone adapter for the view type 7
        holders.put(7, ZoneAdapter(clickListener))
    }

    /**
     * Every item must be a ZoneType, or the cast throws. Groups keep the order in which each floor
     * name first appears.
     */
    override fun buildSections(items: List<ListItem>): List<Section> {
        // Group rooms by floor
        val floorSectionMap : MutableMap<String?, MutableList<ListItem>> =
                items.groupByTo(mutableMapOf()) { item ->
                    (item as ZoneType).dsFloor?.name
                }

        var position = 0
        return floorSectionMap.map {
            // One zone without a floor name makes the whole method return no sections.
            it.key?.let { name ->
                val section = Section(position, name, null, 0)
                // Each header takes one row, e.g. floors with 3 and 2 zones give sections at 0 and
                // 4.
                position += it.value.size + 1
                section
            } ?: return emptyList()
        }
    }
}
