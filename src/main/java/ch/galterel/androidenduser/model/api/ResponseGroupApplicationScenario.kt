/*
 * A scenario subtype that overrides attributes with the group-application attribute type and
 * passes all three values to ResponseScenario.
 */
package ch.galterel.androidenduser.model.api

data class ResponseGroupApplicationScenario (
    override val id: String,
    override val type: String,
    override val attributes: ResponseGroupApplicationScenarioAttributes?
) : ResponseScenario(id, type, attributes)
