package ch.galterel.androidenduser.model.ds.enums.device

/**
 * Describes the input polarity of the device.
 */
enum class DsStateInputMode(private val apiKey:String) {
    /** In disabled mode a occurring event on the input line is ignored. */
    DISABLED("disabled"),
    /** In standard mode a occurring event on the input line triggers the associated actions. */
    STANDARD("standard"),
    /** In inverted mode a occurring event on the input line triggers the inverted associated actions. */
    INVERTED("inverted");

    /**
     * Returns the wire value, for example "inverted" for INVERTED.
     */
    fun toApi(): String = apiKey

    companion object {
        /**
         * Case-sensitive lookup; "Inverted" or any unknown mode returns null.
         */
        @JvmStatic
        fun fromApi(apiKey:String):DsStateInputMode? = when(apiKey){
            DISABLED.apiKey -> DISABLED
            STANDARD.apiKey -> STANDARD
            INVERTED.apiKey -> INVERTED
            else -> null
        }
    }
}
