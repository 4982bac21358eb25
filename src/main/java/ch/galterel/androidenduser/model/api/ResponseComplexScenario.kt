/*
 * Narrows ResponseScenario by overriding attributes with the complex-scenario subtype and passing
 * all three values to the superclass constructor.
 */
package ch.galterel.androidenduser.model.api

data class ResponseComplexScenario(
    override val id: String,
    override val type: String,
    override val attributes: ResponseComplexScenarioAttributes?
) : ResponseScenario(id, type, attributes)
