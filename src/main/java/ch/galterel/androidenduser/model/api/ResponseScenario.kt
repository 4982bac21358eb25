package ch.galterel.androidenduser.model.api

/** A responses scenarios part.*/
open class ResponseScenario(
        /** Unique identification.*/
        open val id: String,
        /** Type of the scenario.*/
        open val type: String,
        /** Contains the information of the scenario. */
        open val attributes: ResponseScenarioAttributes?
) {
}
