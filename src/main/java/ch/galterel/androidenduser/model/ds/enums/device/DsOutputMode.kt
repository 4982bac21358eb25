/*
 * Converts output modes to and from API strings, using DsOutputFunction's set of keys plus
 * "disabled".
 */
package ch.galterel.androidenduser.model.ds.enums.device

enum class DsOutputMode(private val apiKey: String) {
    DISABLED("disabled"),
    SWITCHED("switched"),
    GRADUAL("gradual"),
    POSITIONAL("positional"),
    INTERNAL("internal");

    fun toApi() = apiKey

    companion object {
        /**
         * Parsing "switched" here returns DsOutputMode.SWITCHED, and strings not listed give null.
         */
        @JvmStatic
        fun fromApi(apiKey: String) = when(apiKey) {
            DISABLED.apiKey -> DISABLED
            SWITCHED.apiKey -> SWITCHED
            GRADUAL.apiKey -> GRADUAL
            POSITIONAL.apiKey -> POSITIONAL
            INTERNAL.apiKey -> INTERNAL
            else -> null
        }
    }
}
