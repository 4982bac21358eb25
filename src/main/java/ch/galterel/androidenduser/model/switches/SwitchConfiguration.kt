/*
 * Holds a chosen switch submodule and its tap configuration, with a random UUID string as id
 * unless one is given.
 */
package ch.galterel.androidenduser.model.switches

import ch.galterel.androidenduser.model.ds.device.DsSubModule
import java.util.UUID

class SwitchConfiguration(val selectedSwitch: DsSubModule?,
                          val selectedTapConfiguration: SwitchTapConfiguration? = null,
                          val id: String = UUID.randomUUID().toString()) {
    /**
     * Valid only once a tap configuration is set, even when the switch is null.
     */
    fun isValid() = selectedTapConfiguration != null
}
