/*
 * Specialises ResponseScenario, overriding its three constructor properties and narrowing
 * attributes to the application-scenario type.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentApplicationScenario(
    override val id: String, override val type: String,
    override val attributes: ResponseApartmentApplicationScenarioAttributes?
) :
    ResponseScenario(id, type, attributes)
