/*
 * Wraps a DsSubModule as a selectable list item that also carries the fields of
 * UserSettingApplicable. Selection and grouping flags live on this wrapper, while the setting
 * fields are seeded from the submodule.
 */
package ch.galterel.androidenduser.model.ui.createscenario

import app.devices.reorder.ListItem
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.user.UserSettingApplicable

class SwitchType(val subModule: DsSubModule, var isSelected: Boolean = false, var ignoreGrouping: Boolean = false) : ListItem, UserSettingApplicable {
    override fun contentEquals(other: ListItem): Boolean {
        // Content equality covers the submodule and both flags, so toggling selection counts as
        // changed content.
        return other is SwitchType && subModule == other.subModule && isSelected == other.isSelected && ignoreGrouping == other.ignoreGrouping
    }

    override fun sameAs(other: ListItem): Boolean {
        // Identity is the submodule id alone, so a reselected item is still the same item.
        return other is SwitchType && subModule.id == other.subModule.id
    }

    override val viewType: Int = 20
    /**
     * This holds the submodule's class name, not SwitchType's.
     */
    override var className: String = DsSubModule::class.java.simpleName
    /**
     * These values are read from subModule once at construction, so later submodule changes don't
     * show here.
     */
    override var id = subModule.id
    override var sortOrder = subModule.sortOrder
    override var showOnDashboard = subModule.showOnDashboard
    override var showAlertDialog = subModule.showAlertDialog
}
