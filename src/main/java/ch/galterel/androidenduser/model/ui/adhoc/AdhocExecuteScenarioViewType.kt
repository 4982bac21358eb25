/*
 * Pairs an application scenario with its optional zone as a list item with viewType 12.
 */
package ch.galterel.androidenduser.model.ui.adhoc

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsZone

class AdhocExecuteScenarioViewType(
    val zone: DsZone?,
    val applicationScenario: DsApplicationScenario,
) : ListItem {

    override val viewType: Int = 12

    override fun contentEquals(other: ListItem): Boolean {
        if (other is AdhocExecuteScenarioViewType) if (zone == other.zone && applicationScenario == other.applicationScenario) return true
        return false
    }

    override fun sameAs(other: ListItem): Boolean {
        // Identity rests only on the zone and scenario ids, so a changed scenario with the same id
        // stays the same item, and contentEquals reports the change.
        if (other is AdhocExecuteScenarioViewType) if (zone?.id == other.zone?.id && applicationScenario.id == other.applicationScenario.id) return true

        return false
    }
}
