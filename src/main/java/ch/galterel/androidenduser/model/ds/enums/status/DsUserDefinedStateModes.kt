package ch.galterel.androidenduser.model.ds.enums.status

/**
 * This class represents the current mode of a user defined state.
 *
 * @param apiKey the mode of a user defined state as a key in the API
 */
enum class DsUserDefinedStateModes(private val apiKey: String) {
    ACTIVE("active"),
    INACTIVE("inactive");

    fun toApi() = apiKey

    companion object {
        /**
         * Only "active" and "inactive" parse. Any other string, including a different case,
         * returns null.
         */
        @JvmStatic
        fun fromApi(string: String): DsUserDefinedStateModes? {
            return when (string) {
                ACTIVE.apiKey -> ACTIVE
                INACTIVE.apiKey -> INACTIVE
                else -> null
            }
        }
    }
}
