/*
 * Converts output functions to and from API strings. The keys match four of DsOutputMode's, but
 * the two enums are separate types.
 */
package ch.galterel.androidenduser.model.ds.enums.device

enum class DsOutputFunction(private val apiKey: String) {
    SWITCHED("switched"),
    GRADUAL("gradual"),
    POSITIONAL("positional"),
    INTERNAL("internal");

    fun toApi() = apiKey

    companion object {
        /**
         * Unknown keys, such as "disabled", give null.
         */
        @JvmStatic
        fun fromApi(apiKey: String) = when(apiKey) {
            SWITCHED.apiKey -> SWITCHED
            GRADUAL.apiKey -> GRADUAL
            POSITIONAL.apiKey -> POSITIONAL
            INTERNAL.apiKey -> INTERNAL
            else -> null
        }
    }
}
