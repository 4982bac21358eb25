/*
 * Translates between the strings the API uses for the type of a binary input and enum constants.
 * Each constant keeps its API key privately; toApi hands it out unchanged and fromApi compares a
 * string with every key in turn, so fromApi(x.toApi()) gives back x.
 */
package ch.galterel.androidenduser.model.ds.enums.device

/**
 * Descripes the type connected to the binary input.
 */
enum class DsStateInputType (private val apiKey:String){
    GENERICSWITCH("genericSwitch"),
    PRESENCE("presence"),
    BRIGHTNESS("brightness"),
    TWILIGHT("twilight"),
    MOTION("motion"),
    SMOKE("smoke"),
    WINDMONITOR("windMonitor"),
    RAINMONITOR("rainMonitor"),
    SUNRADIATION("sunRadiation"),
    SUNPROTECTION("sunProtection"),
    ROOMTHERMOSTAT("roomThermostat"),
    BATTERYLOW("batteryLow"),
    WINDOWOPEN("windowOpen"),
    WINDOWTILTED("windowTilted"),
    DOOROPEN("doorOpen"),
    GARAGEDOOROPEN("garageDoorOpen"),
    FROST("frost"),
    HEATINGSYSTEMENABLED("heatingSystemEnabled"),
    /**
     * The constant name and its key are spelled differently; only the key is sent and read, so
     * fromApi("heatingChangeOver") returns this constant.
     */
    GEATINGCHANGEOVER("heatingChangeOver"),
    INITIALIZATION("initialization"),
    MALFUNCTION("malfunction"),
    SERVICE("service");

    fun toApi(): String = apiKey

    companion object {
        @JvmStatic
        fun fromApi(apiKey:String):DsStateInputType? = when(apiKey){
            GENERICSWITCH.apiKey -> GENERICSWITCH
            PRESENCE.apiKey -> PRESENCE
            BRIGHTNESS.apiKey -> BRIGHTNESS
            TWILIGHT.apiKey -> TWILIGHT
            MOTION.apiKey -> MOTION
            SMOKE.apiKey -> SMOKE
            WINDMONITOR.apiKey -> WINDMONITOR
            RAINMONITOR.apiKey -> RAINMONITOR
            SUNRADIATION.apiKey -> SUNRADIATION
            SUNPROTECTION.apiKey -> SUNPROTECTION
            ROOMTHERMOSTAT.apiKey -> ROOMTHERMOSTAT
            BATTERYLOW.apiKey -> BATTERYLOW
            WINDOWOPEN.apiKey -> WINDOWOPEN
            WINDOWTILTED.apiKey -> WINDOWTILTED
            DOOROPEN.apiKey -> DOOROPEN
            GARAGEDOOROPEN.apiKey -> GARAGEDOOROPEN
            FROST.apiKey -> FROST
            HEATINGSYSTEMENABLED.apiKey -> HEATINGSYSTEMENABLED
            GEATINGCHANGEOVER.apiKey -> GEATINGCHANGEOVER
            INITIALIZATION.apiKey -> INITIALIZATION
            MALFUNCTION.apiKey -> MALFUNCTION
            SERVICE.apiKey -> SERVICE
            else -> null
        }
    }
}
