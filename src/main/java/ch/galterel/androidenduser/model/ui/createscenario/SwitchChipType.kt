/*
 * Holds a switch submodule and its tap configuration as a list item, with a flag that defaults to
 * deletable.
 */
package ch.galterel.androidenduser.model.ui.createscenario

import app.devices.reorder.ListItem
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration

data class SwitchChipType(val switchTapConfiguration: SwitchTapConfiguration, val switch: DsSubModule, val isDeletable: Boolean = true) : ListItem {

    /**
     * Identity is the switch id alone, so the same switch with a new configuration or flag is
     * still the same item.
     */
    override fun sameAs(other: ListItem) = other is SwitchChipType && switch.id == other.switch.id

    /**
     * Checks every constructor field, as the data class equals would.
     */
    override fun contentEquals(other: ListItem) = other is SwitchChipType
            && switchTapConfiguration == other.switchTapConfiguration
            && switch == other.switch
            && isDeletable == other.isDeletable

    override val viewType: Int = 22

}
