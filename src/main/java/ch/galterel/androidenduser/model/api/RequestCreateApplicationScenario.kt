/*
 * Request body wrapping a single data object; the secondary constructor builds that data from a
 * DsApplicationScenario.
 */
package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.ds.DsApplicationScenario

data class RequestCreateApplicationScenario(
    val data: RequestCreateApplicationScenarioData
) {
    constructor(scenario: DsApplicationScenario) : this(
        RequestCreateApplicationScenarioData(
            scenario
        )
    )
}
