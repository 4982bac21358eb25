package ch.galterel.androidenduser.model.ds.enums.device

/**
 * Describes the role of the sensor inside the system.
 */
enum class DsSensorUsage(private val apiKey:String){
    /** This sensor is used for the whole zone. */
    ZONE("zone"),
    /** This sensor is used for the whole system or the area around the system. */
    OUTDOOR("outDoor"),
    /** This sensor is used for settings. */
    SETTINGS("settings"),
    /** This sensor is used for local devices. */
    DEVICE("device"),
    /** This sensor provides information about the last run of this device. */
    DEVICELASTRUN("deviceLastRun"),
    /** This sensor provides a average value over a period of time of this device. */
    DEVICEAVERAGE("deviceAverage");

    /**
     * Returns the key sent to the API, so fromApi(toApi()) always yields the same constant.
     */
    fun toApi(): String = apiKey

    companion object {
        /**
         * JvmStatic lets Java callers use DsSensorUsage.fromApi directly. Unknown or differently
         * cased keys return null.
         */
        @JvmStatic
        fun fromApi(apiKey:String):DsSensorUsage? = when(apiKey){
            ZONE.apiKey -> ZONE
            OUTDOOR.apiKey -> OUTDOOR
            SETTINGS.apiKey -> SETTINGS
            DEVICE.apiKey -> DEVICE
            DEVICELASTRUN.apiKey -> DEVICELASTRUN
            DEVICEAVERAGE.apiKey -> DEVICEAVERAGE
            else -> null
        }
    }
}
