package ch.galterel.androidenduser.model.ds.enums.status

/**
 * This class represents the current mode of a scenario status.
 *
 * @param apiKey the mode of a scenario as a key in the API
 */
enum class DsScenarioStatusModes(private val apiKey: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    UNDEFINED("undefined");

    fun toApi() = apiKey

    companion object {
        /**
         * Matching is exact and case-sensitive, and any other string returns null. UNDEFINED is an
         * entry parsed from "undefined", distinct from that null.
         */
        @JvmStatic
        fun fromApi(string: String): DsScenarioStatusModes? {
            return when (string) {
                ACTIVE.apiKey -> ACTIVE
                INACTIVE.apiKey -> INACTIVE
                UNDEFINED.apiKey -> UNDEFINED
                else -> null
            }
        }
    }
}
