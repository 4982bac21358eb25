/*
 * Request body for invoking an action on an area within a zone; context defaults to the area
 * context.
 */
package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.ds.enums.DsScenarioContext

data class RequestInvokeAreaAction(
        val actionId: String,
        val zone: String,
        val area: String,
        val application: String,
        val context: String = DsScenarioContext.APPLICATION_AREA.toApi()
)
