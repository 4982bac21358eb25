/*
 * Maps scenario contexts to and from the exact strings the API uses, and derives a context from
 * the application, device and user scenario type enums. Each constant carries its API key, toApi
 * returns it unchanged, and fromApi reverses it. The fromType overloads give every application and
 * device type a context, while user-defined scenario types get none.
 */
package ch.galterel.androidenduser.model.ds.enums

/**
 * apiKey is the wire value. fromApi matches it by exact, case-sensitive equality, so the ten keys
 * must stay distinct.
 */
enum class DsScenarioContext(private val apiKey: String) {
    APPLICATION_ZONE("applicationZone"),
    APPLICATION_APARTMENT("applicationApartment"),
    APPLICATION_GROUP("applicationGroup"),
    APPLICATION_DEVICE("applicationDevice"),
    APPLICATION_SINGLE_DEVICE("applicationSingleDevice"),
    APPLICATION_AREA("applicationArea"),
    DEVICE_STANDARD("deviceStandard"),
    DEVICE_CUSTOM("deviceCustom"),
    DEVICE_DYNAMIC("deviceDynamic"),
    DEVICE_SCENARIO("deviceScenario");

    fun toApi(): String = apiKey

    companion object {
        /**
         * Linear match over the keys. For example, "applicationZone" gives APPLICATION_ZONE, while
         * "ApplicationZone" or any unknown string gives null. A new constant needs its own branch
         * here, or it will never be parsed back.
         */
        @JvmStatic
        fun fromApi(string: String): DsScenarioContext? = when (string) {
            APPLICATION_ZONE.apiKey -> APPLICATION_ZONE
            APPLICATION_APARTMENT.apiKey -> APPLICATION_APARTMENT
            APPLICATION_GROUP.apiKey -> APPLICATION_GROUP
            APPLICATION_DEVICE.apiKey -> APPLICATION_DEVICE
            APPLICATION_SINGLE_DEVICE.apiKey -> APPLICATION_SINGLE_DEVICE
            APPLICATION_AREA.apiKey -> APPLICATION_AREA
            DEVICE_STANDARD.apiKey -> DEVICE_STANDARD
            DEVICE_CUSTOM.apiKey -> DEVICE_CUSTOM
            DEVICE_DYNAMIC.apiKey -> DEVICE_DYNAMIC
            DEVICE_SCENARIO.apiKey -> DEVICE_SCENARIO
            else -> null
        }

        /**
         * Exhaustive when with no else: adding a value to DsApplicationScenarioType stops
         * compilation until a branch is added here. The result is never null.
         */
        @JvmStatic
        fun fromType(type: DsApplicationScenarioType): DsScenarioContext = when (type) {
            DsApplicationScenarioType.APPLICATION_ZONE -> APPLICATION_ZONE
            DsApplicationScenarioType.APPLICATION_APARTMENT -> APPLICATION_APARTMENT
            DsApplicationScenarioType.APPLICATION_GROUP -> APPLICATION_GROUP
            DsApplicationScenarioType.APPLICATION_DEVICE -> APPLICATION_DEVICE
            DsApplicationScenarioType.APPLICATION_SINGLE_DEVICE -> APPLICATION_SINGLE_DEVICE
            DsApplicationScenarioType.APPLICATION_AREA -> APPLICATION_AREA
        }

        /**
         * Device types map one-to-one onto the DEVICE_* contexts with a non-null result. Like the
         * application overload, it fails to compile if a new device type lacks a branch.
         */
        @JvmStatic
        fun fromType(type: DsDeviceScenarioType): DsScenarioContext = when (type) {
            DsDeviceScenarioType.DEVICE_STANDARD -> DEVICE_STANDARD
            DsDeviceScenarioType.DEVICE_CUSTOM -> DEVICE_CUSTOM
            DsDeviceScenarioType.DEVICE_DYNAMIC -> DEVICE_DYNAMIC
            DsDeviceScenarioType.DEVICE_SCENARIO -> DEVICE_SCENARIO
        }

        /**
         * Both current user scenario types yield null, so callers must handle a missing context
         * for user-defined actions and complex scenarios.
         */
        @JvmStatic
        fun fromType(type: DsUserScenarioType): DsScenarioContext? = when (type) {
            DsUserScenarioType.USER_DEFINED_ACTION,
            DsUserScenarioType.COMPLEX_SCENARIO -> null
        }
    }
}
