/*
 * Collects the tap configurations offered for one application and button input type; the list
 * starts empty and the second-row flag false, both filled in after construction.
 */
package ch.galterel.androidenduser.model.switches

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType

class SwitchTapConfigurationSet (

    val applicationType: DsApplicationType?,
    val buttonInputType: DsButtonInputType?
) {

    var isSecondRowSupported = false
    var switchTapConfigurations :MutableList<SwitchTapConfiguration> = ArrayList()
}
