/*
 * Converts button input modes to and from API strings, and fromApi(toApi()) returns the same
 * constant for each value.
 */
package ch.galterel.androidenduser.model.ds.enums.device

enum class DsButtonInputMode(private val apiKey: String) {
    DISABLED("disabled"),
    BUTTON1WAY("button1way"),
    BUTTON2WAY("button2way");

    fun toApi() = apiKey

    companion object {
        /**
         * Anything unrecognised returns null, not an exception.
         */
        @JvmStatic
        fun fromApi(apiKey: String) = when(apiKey) {
            DISABLED.apiKey -> DISABLED
            BUTTON1WAY.apiKey -> BUTTON1WAY
            BUTTON2WAY.apiKey -> BUTTON2WAY
            else -> null
        }
    }
}
