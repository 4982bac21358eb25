/*
 * Maps application scenario kinds to and from the string keys the API uses; toApi returns a
 * constant's key and fromApi reverses it.
 */
package ch.galterel.androidenduser.model.ds.enums

enum class DsApplicationScenarioType(private val apiKey: String) {
    APPLICATION_ZONE("applicationZoneScenario"),
    APPLICATION_APARTMENT("applicationApartmentScenario"),
    APPLICATION_GROUP("applicationGroupScenario"),
    APPLICATION_DEVICE("applicationDeviceScenario"),
    APPLICATION_SINGLE_DEVICE("applicationSingleDeviceScenario"),
    APPLICATION_AREA("applicationAreaScenario");

    fun toApi(): String = apiKey

    companion object {
        @JvmStatic
        fun fromApi(string: String): DsApplicationScenarioType? = when (string) {
            APPLICATION_ZONE.apiKey -> APPLICATION_ZONE
            APPLICATION_APARTMENT.apiKey -> APPLICATION_APARTMENT
            APPLICATION_GROUP.apiKey -> APPLICATION_GROUP
            APPLICATION_DEVICE.apiKey -> APPLICATION_DEVICE
            APPLICATION_SINGLE_DEVICE.apiKey -> APPLICATION_SINGLE_DEVICE
            APPLICATION_AREA.apiKey -> APPLICATION_AREA
            else -> null
        }
    }
}
