package ch.galterel.androidenduser.model.ds.enums.status

/**
 * This class represents the state values of a state.
 *
 * @param apiKey the state as a key in the API
 */
enum class DsStateStatus(private val apiKey: String) {
    OK("ok"),
    ERROR("error"),
    MOVING("moving"),
    DIMMING("dimming"),
    OVERLOAD("overload"),
    BLOCKED("blocked");

    fun toApi() = apiKey

    companion object {
        /**
         * Matching is exact and case-sensitive, so "OK" or an empty string returns null. Callers
         * must handle null as well as ERROR for an unrecognised state.
         */
        @JvmStatic
        fun fromApi(apiKey: String): DsStateStatus? {
            return when (apiKey) {
                OK.apiKey -> OK
                ERROR.apiKey -> ERROR
                MOVING.apiKey -> MOVING
                DIMMING.apiKey -> DIMMING
                OVERLOAD.apiKey -> OVERLOAD
                BLOCKED.apiKey -> BLOCKED
                else -> null
            }
        }
    }
}
