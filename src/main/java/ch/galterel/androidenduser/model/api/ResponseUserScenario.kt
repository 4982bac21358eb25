/*
 * Overrides ResponseScenario's properties, narrowing attributes to ResponseUserScenarioAttributes
 * and passing all three up.
 */
package ch.galterel.androidenduser.model.api

data class ResponseUserScenario(override val id: String,
                                override val type: String,
                                override val attributes: ResponseUserScenarioAttributes?) : ResponseScenario(id, type, attributes)
