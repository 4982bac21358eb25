/*
 * List row for editing a scenario's name, tied to an optional zone, application scenario and area.
 * contentEquals compares all three values, while sameAs treats two rows as the same item when
 * their zone and scenario ids match, ignoring area.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsZone

class AdjustScenarioNameViewType(
        val zone: DsZone?,
        val applicationScenario: DsApplicationScenario? = null,
        val area: DsArea? = null
) : ListItem {

    override val viewType: Int = 11

    override fun contentEquals(other: ListItem): Boolean {
        return other is AdjustScenarioNameViewType
                && zone == other.zone
                && applicationScenario == other.applicationScenario
                && area == other.area
    }

    override fun sameAs(other: ListItem): Boolean {
        if (other is AdjustScenarioNameViewType) {
            val zoneId: String? = zone?.id
            val applicationScenarioId: String? = applicationScenario?.id

            // Null on both sides counts as a match, so two rows with no zone and no scenario are
            // the same item.
            return zoneId == other.zone?.id && applicationScenarioId == other.applicationScenario?.id
        }
        return false
    }
}
