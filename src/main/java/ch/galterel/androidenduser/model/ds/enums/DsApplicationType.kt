/*
 * Lists the application types the API reports, translating between constants and API strings, and
 * gives a subset of them a display order and a title string resource. fromApi and toApi are
 * inverse for every constant, while sortOrderIndex and title cover only some types, so the rest
 * fall back to -100 or null.
 */
package ch.galterel.androidenduser.model.ds.enums

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.TitleAware

enum class DsApplicationType(private val apiKey: String) : TitleAware {
    LIGHT("lights"),
    SHADING("shades"),
    HEATING("heating"),
    AUDIO("audio"),
    VIDEO("video"),
    ACCESS("access"),
    SECURITY("security"),
    WINDOW("window"),
    COOLING("cooling"),
    VENTILATION("ventilation"),
    RECIRCULATION("recirculation"),
    TEMPERATURE("temperature"),
    JOKER("joker"),
    AWNINGS("awnings"),
    GARAGE_DOOR("garageDoor"),
    VENTILATION_UNIT("ventilationUnit"),
    RECIRCULATION_UNIT("recirculationUnit"),
    WASHING_MACHINE("washingMachine"),
    DRYER("dryer"),
    DISHWASHER("dishwasher"),
    OVEN("oven"),
    KITCHEN_TABLE("Kitchentable"),
    BATH_ROOM_TALE("bathroomTable"),
    KETTLE("kettle");

    /**
     * Ascending order puts TEMPERATURE (5) between VIDEO (4) and HEATING (6), not where it is
     * declared; every unlisted type returns -100, so an ascending sort places all of them before
     * LIGHT.
     */
    fun sortOrderIndex(): Int = when (this) {
        LIGHT -> 1
        SHADING -> 2
        AUDIO -> 3
        VIDEO -> 4
        HEATING -> 6
        COOLING -> 7
        TEMPERATURE -> 5
        JOKER -> 8
        else -> -100
    }

    /**
     * Null for every type not listed here; HEATING and COOLING have sort indexes but get no title.
     */
    override fun title(): Int? = when (this) {
        LIGHT -> R.string.light
        SHADING -> R.string.blinds
        AUDIO -> R.string.music
        VIDEO -> R.string.video
        TEMPERATURE -> R.string.climate_control
        JOKER -> R.string.joker
        else -> null
    }

    fun toApi(): String = apiKey

    companion object {
        @JvmStatic
        fun fromApi(string: String): DsApplicationType? = when (string) {
            LIGHT.apiKey -> LIGHT
            SHADING.apiKey -> SHADING
            HEATING.apiKey -> HEATING
            AUDIO.apiKey -> AUDIO
            VIDEO.apiKey -> VIDEO
            ACCESS.apiKey -> ACCESS
            SECURITY.apiKey -> SECURITY
            WINDOW.apiKey -> WINDOW
            COOLING.apiKey -> COOLING
            VENTILATION.apiKey -> VENTILATION
            TEMPERATURE.apiKey -> TEMPERATURE
            JOKER.apiKey -> JOKER
            AWNINGS.apiKey -> AWNINGS
            GARAGE_DOOR.apiKey -> GARAGE_DOOR
            VENTILATION_UNIT.apiKey -> VENTILATION_UNIT
            RECIRCULATION_UNIT.apiKey -> RECIRCULATION_UNIT
            RECIRCULATION.apiKey -> RECIRCULATION
            WASHING_MACHINE.apiKey -> WASHING_MACHINE
            DRYER.apiKey -> DRYER
            DISHWASHER.apiKey -> DISHWASHER
            OVEN.apiKey -> OVEN
            KITCHEN_TABLE.apiKey -> KITCHEN_TABLE
            BATH_ROOM_TALE.apiKey -> BATH_ROOM_TALE
            KETTLE.apiKey -> KETTLE
            else -> null
        }
    }
}
