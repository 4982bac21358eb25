/*
 * List row for a scenario's show-in-favorites setting: sameAs matches rows by scenario id, while
 * contentEquals needs the whole scenario to be equal, so an edited scenario with the same id is
 * the same row with new content.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem
import ch.galterel.androidenduser.model.ds.DsApplicationScenario

class AdjustScenarioShowInFavoritesViewType(
        val applicationScenario: DsApplicationScenario
) : ListItem {

    override val viewType: Int = 13

    override fun contentEquals(other: ListItem): Boolean {
        return other is AdjustScenarioShowInFavoritesViewType
                && applicationScenario == other.applicationScenario
    }

    override fun sameAs(other: ListItem): Boolean {
        return other is AdjustScenarioShowInFavoritesViewType
                && applicationScenario.id == other.applicationScenario.id
    }
}
