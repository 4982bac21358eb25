/*
 * Device custom scenario that hands its id, type and custom attributes up to ResponseScenario.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceCustomScenario(
    override val id: String,
    override val type: String,
    override val attributes: ResponseDeviceCustomScenarioAttributes?
) : ResponseScenario(id, type, attributes)
