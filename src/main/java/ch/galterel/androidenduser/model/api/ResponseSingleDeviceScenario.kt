/*
 * Narrows ResponseScenario's attributes to the single-device standard kind and forwards id, type
 * and attributes to its constructor.
 */
package ch.galterel.androidenduser.model.api

data class ResponseSingleDeviceScenario(
    override val id: String,
    override val type: String,
    override val attributes: ResponseSingleDeviceStandardScenarioAttributes?
) : ResponseScenario(id, type, attributes)
