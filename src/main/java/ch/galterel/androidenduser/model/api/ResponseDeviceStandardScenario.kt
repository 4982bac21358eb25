package ch.galterel.androidenduser.model.api

/**
 * Gateway response of a single device scenario.
 */
data class ResponseDeviceStandardScenario(
    override val id: String,
    override val type: String,
    override val attributes: ResponseDeviceStandardScenarioAttributes?
) : ResponseScenario(id, type, attributes) {

}
