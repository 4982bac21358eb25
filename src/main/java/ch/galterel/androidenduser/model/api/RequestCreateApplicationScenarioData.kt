/*
 * Builds the request data for creating an application scenario from one DsApplicationScenario,
 * pairing a type string with the matching attributes.
 */
package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType

data class RequestCreateApplicationScenarioData(
        val type: String,
        val attributes: RequestCreateApplicationScenarioAttributes
) {
    /**
     * The type is always the zone value, whatever the scenario's own type.
     */
    constructor(scenario: DsApplicationScenario) : this(
            DsApplicationScenarioType.APPLICATION_ZONE.toApi(),
            RequestCreateApplicationScenarioAttributes(scenario)
    )
}
