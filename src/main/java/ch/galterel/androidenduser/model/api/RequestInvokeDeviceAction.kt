/*
 * Request body for invoking an action on one device, with the device context as default.
 */
package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.ds.enums.DsScenarioContext

data class RequestInvokeDeviceAction(
        val actionId: String,
        val dsDevice: String,
        val context: String = DsScenarioContext.APPLICATION_DEVICE.toApi()
)
