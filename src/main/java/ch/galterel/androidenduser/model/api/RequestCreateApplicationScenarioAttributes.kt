package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsScenarioContext

//context	String	The context of the application scenario.
//name	String	The name of the application scenario.
//actionId	String	The action ID of the application scenario.
//zone	String	The zone of the application scenario.
//application	String	The provided application type for the application scenario.
data class RequestCreateApplicationScenarioAttributes(
        val actionId: String,
        val context: String,
        val application: String,
        val zone: String,
        val name: String
) {
    /**
     * Derives context from the scenario's type instead of copying a stored field. All other
     * attributes are passed through unchanged.
     */
    constructor(scenario: DsApplicationScenario) : this(
            scenario.actionId,
            getContext(scenario),
            scenario.application,
            scenario.zone,
            scenario.name)
    companion object {
        // Matches scenario.type against the API strings of the scenario-type enum and returns the
        // matching context's API string. The type and context enums are distinct, so each branch
        // converts between them.
        private fun getContext(scenario: DsScenario): String {
            val scenarioType = scenario.type
            val ctx = when(scenarioType) {
                DsApplicationScenarioType.APPLICATION_DEVICE.toApi() -> DsScenarioContext.APPLICATION_DEVICE
                DsApplicationScenarioType.APPLICATION_ZONE.toApi() -> DsScenarioContext.APPLICATION_ZONE
                DsApplicationScenarioType.APPLICATION_APARTMENT.toApi() -> DsScenarioContext.APPLICATION_APARTMENT
                // unknown types fall back to the zone context
                else -> DsScenarioContext.APPLICATION_ZONE
            }
            return ctx.toApi()
        }
    }
}
