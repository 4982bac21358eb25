/*
 * Wraps a zone and its optional floor as a list item that is identified by the zone id.
 */
package ch.galterel.androidenduser.model.ui.createscenario

import app.devices.reorder.ListItem
import ch.galterel.androidenduser.model.ds.DsFloor
import ch.galterel.androidenduser.model.ds.DsZone

class SimpleZoneType(val floor: DsFloor?, val zone: DsZone) : ListItem {

    override fun sameAs(other: ListItem): Boolean {
        return other is SimpleZoneType && zone.id == other.zone.id
    }

    /**
     * Compares whole zones but not floors, so a change of floor alone does not count as new
     * content.
     */
    override fun contentEquals(other: ListItem): Boolean {
        return other is SimpleZoneType && zone == other.zone
    }

    override val viewType: Int = 19

}
