package ch.galterel.androidenduser.model.api

/**
 * JSON model for an API zone application scenario data object. Contains also scenario attributes
 */
data class ResponseZoneApplicationScenario(
    /**
     * ID of the scenario
     */
    override val id : String,
    /**
     * Type of the scenario
     */
    override val type: String,
    /**
     * Attributes of the scenario
     */
    override val attributes: ResponseZoneApplicationScenarioAttributes?
): ResponseScenario(id, type, attributes)
