/*
 * Request body for invoking a scenario's default action, copying its action ID, application and
 * zone.
 */
package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsScenarioContext

data class RequestInvokeDefaultScenario(
        val actionId: String,
        val context: String,
        val application: String,
        val zone: String
) {
    /**
     * Context is derived from the application scenario type through DsScenarioContext.fromType; a
     * null type gives an empty string.
     */
    constructor(scenario: DsApplicationScenario) : this(
            scenario.actionId,
            scenario.applicationScenarioType?.let { DsScenarioContext.fromType(it).toApi() } ?: "",
            scenario.application,
            scenario.zone)
}
