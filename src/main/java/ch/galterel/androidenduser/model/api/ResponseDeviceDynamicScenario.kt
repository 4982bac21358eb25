package ch.galterel.androidenduser.model.api

/**
 * Gateway response of a single dynamic scenario.
 */
data class ResponseDeviceDynamicScenario(
    override val id: String,
    override val type: String,
    override val attributes: ResponseDeviceDynamicScenarioAttributes?
) : ResponseScenario(id, type, attributes) {

}
