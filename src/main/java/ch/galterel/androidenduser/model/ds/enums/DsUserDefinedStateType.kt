/*
 * Converts user-defined state kinds to and from their API strings. toApi returns the stored key,
 * and fromApi reverses it.
 */
package ch.galterel.androidenduser.model.ds.enums

enum class DsUserDefinedStateType(private val apiKey: String) {
    MEASUREMENT_STATE("measurementState"),
    WINDOW_STATE("windowState"),
    CONSUMPTION_STATE("consumptionState"),
    CIRCUIT_CONSUMPTION_STATE("circuitConsumptionState"),
    TRIGGER_STATE("triggerState"),
    COMBINED_STATE("combinedState"),
    MANUAL_STATE("manualState");

    fun toApi(): String = apiKey

    companion object {
        /**
         * Case-sensitive exact match. For example, "windowState" gives WINDOW_STATE, and any
         * unknown string gives null. A constant added without a branch here can't be parsed back.
         */
        @JvmStatic
        fun fromApi(string: String): DsUserDefinedStateType? = when (string) {
            MEASUREMENT_STATE.apiKey -> MEASUREMENT_STATE
            WINDOW_STATE.apiKey -> WINDOW_STATE
            CONSUMPTION_STATE.apiKey -> CONSUMPTION_STATE
            CIRCUIT_CONSUMPTION_STATE.apiKey -> CIRCUIT_CONSUMPTION_STATE
            TRIGGER_STATE.apiKey -> TRIGGER_STATE
            COMBINED_STATE.apiKey -> COMBINED_STATE
            MANUAL_STATE.apiKey -> MANUAL_STATE
            else -> null
        }
    }
}
