/*
 * Device application scenario that passes its id, type and application-specific attributes up to
 * ResponseScenario.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceApplicationScenario(
    override val id: String,
    override val type: String,
    override val attributes: ResponseDeviceApplicationScenarioAttributes?
) : ResponseScenario(id, type, attributes)
