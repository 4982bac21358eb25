/*
 * Holds a non-null list of scenarios, whose elements may be ResponseScenario subclasses.
 */
package ch.galterel.androidenduser.model.api

data class ResponseScenarios (
    val scenarios: List<ResponseScenario>
)
