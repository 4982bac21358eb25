/*
 * Maps device scenario and action kinds to and from the API's string keys.
 */
package ch.galterel.androidenduser.model.ds.enums

enum class DsDeviceScenarioType(private val apiKey: String) {
    DEVICE_STANDARD("deviceStandardAction"),
    DEVICE_CUSTOM("deviceCustomAction"),
    DEVICE_DYNAMIC("deviceDynamicAction"),
    DEVICE_SCENARIO("deviceScenario");

    fun toApi(): String = apiKey

    companion object {
        @JvmStatic
        fun fromApi(string: String): DsDeviceScenarioType? = when (string) {
            DEVICE_STANDARD.apiKey -> DEVICE_STANDARD
            DEVICE_CUSTOM.apiKey -> DEVICE_CUSTOM
            DEVICE_DYNAMIC.apiKey -> DEVICE_DYNAMIC
            DEVICE_SCENARIO.apiKey -> DEVICE_SCENARIO
            else -> null
        }
    }
}
