/*
 * Converts scenario kinds to and from their API strings, so toApi and fromApi round-trip each
 * constant.
 */
package ch.galterel.androidenduser.model.ds.enums

enum class DsUserScenarioType(private val apiKey: String) {
    USER_DEFINED_ACTION("userDefinedAction"),
    COMPLEX_SCENARIO("complexScenario");

    fun toApi() = apiKey

    companion object {
        /**
         * Matching is exact and case-sensitive, and unknown strings give null.
         */
        @JvmStatic
        fun fromApi(string: String) = when(string) {
            USER_DEFINED_ACTION.apiKey -> USER_DEFINED_ACTION
            COMPLEX_SCENARIO.apiKey -> COMPLEX_SCENARIO
            else -> null
        }
    }
}
