/*
 * Represents one zone, with its optional floor, status and scenarios, as a list item with viewType
 * 7. Items are compared both by content and by ids.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsFloor
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus

class ZoneType(
    val dsFloor: DsFloor?,
    val dsZone: DsZone,
    val dsZoneStatus: DsZoneStatus?,
    val dsScenarios: List<DsApplicationScenario>?,
) : ListItem {
    override val viewType = 7
    override fun contentEquals(other: ListItem): Boolean {
        // dsScenarios is left out, so two items that differ only in scenarios count as having
        // equal content.
        if (other is ZoneType) if (dsFloor == other.dsFloor && dsZone == other.dsZone && dsZoneStatus == other.dsZoneStatus) return true
        return false
    }

    override fun sameAs(other: ListItem): Boolean {
        // Ids are read null-safely, so two items that both have a null floor or a null status
        // match on that part, since null equals null.
        if (other is ZoneType) if (dsFloor?.id == other.dsFloor?.id && dsZone.id == other.dsZone.id ) if (dsZoneStatus?.id == other.dsZoneStatus?.id) return true

        return false
    }
}
