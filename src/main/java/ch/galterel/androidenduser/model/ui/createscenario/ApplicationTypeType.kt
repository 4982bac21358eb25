/*
 * Wraps a DsApplicationType as a list item, so two items count as the same only when they hold the
 * same enum value.
 */
package ch.galterel.androidenduser.model.ui.createscenario

import app.devices.reorder.ListItem
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType

class ApplicationTypeType(val applicationType: DsApplicationType) : ListItem {

    override fun sameAs(other: ListItem): Boolean {
        return other is ApplicationTypeType && applicationType == other.applicationType
    }

    /**
     * This repeats the sameAs test because the enum value is the item's only content.
     */
    override fun contentEquals(other: ListItem): Boolean {
        return other is ApplicationTypeType && applicationType == other.applicationType
    }

    override val viewType: Int = 18

}
