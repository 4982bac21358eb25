/*
 * Names the heating, cooling and passive-cooling temperature levels and converts them to and from
 * their API keys. It also supplies the icon and title resources that Presentable consumers
 * display. Heating and cooling variants of the same level share one icon and one title, so the UI
 * can't tell them apart through these two methods. Only the OFF levels lack a title.
 */
package ch.galterel.androidenduser.model.ds.enums

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

/**
 * apiKey must match the server string exactly, because fromApi compares with plain string
 * equality.
 */
enum class DsTemperatureLevel(private val apiKey: String) : Presentable {
    HEATING_OFF("heatingOff"),
    HEATING_COMFORT("heatingComfort"),
    HEATING_ECONOMY("heatingEconomy"),
    HEATING_SETBACK("heatingSetback"),
    HEATING_NIGHT("heatingNight"),
    HEATING_VACATION("heatingVacation"),
    COOLING_OFF("coolingOff"),
    COOLING_COMFORT("coolingComfort"),
    COOLING_ECONOMY("coolingEconomy"),
    COOLING_SETBACK("coolingSetback"),
    COOLING_NIGHT("coolingNight"),
    COOLING_VACATION("coolingVacation"),
    PASSIVE_COOLING_THRESHOLD("passiveCoolingThreshold");

    /**
     * Returns a non-null drawable for every constant despite the nullable type. The OFF levels
     * show ic_empty_icon rather than nothing.
     */
    override fun image(): Int? = when (this) {
        HEATING_OFF, COOLING_OFF -> R.drawable.ic_empty_icon
        HEATING_COMFORT, COOLING_COMFORT -> R.drawable.ic_comfort
        HEATING_ECONOMY, COOLING_ECONOMY -> R.drawable.ic_eco
        HEATING_SETBACK, COOLING_SETBACK -> R.drawable.ic_setback
        HEATING_NIGHT, COOLING_NIGHT -> R.drawable.ic_night
        HEATING_VACATION, COOLING_VACATION -> R.drawable.ic_vacation
        PASSIVE_COOLING_THRESHOLD -> R.drawable.ic_passive_cooling_threshold
    }

    /**
     * The OFF levels return null, so callers must handle a missing title. For example, HEATING_OFF
     * gives no text, while HEATING_ECONOMY and COOLING_ECONOMY both give temperature_scene_eco.
     */
    override fun title(): Int? = when (this) {
        HEATING_OFF, COOLING_OFF -> null
        HEATING_COMFORT, COOLING_COMFORT -> R.string.temperature_scene_comfort
        HEATING_ECONOMY, COOLING_ECONOMY -> R.string.temperature_scene_eco
        HEATING_SETBACK, COOLING_SETBACK -> R.string.temperature_scene_setback
        HEATING_NIGHT, COOLING_NIGHT -> R.string.temperature_scene_night
        HEATING_VACATION, COOLING_VACATION -> R.string.temperature_scene_vacation
        PASSIVE_COOLING_THRESHOLD -> R.string.temperature_scene_passive_cooling_threshold
    }

    fun toApi(): String = apiKey

    companion object {
        /**
         * Exact match against the thirteen keys. For example, "coolingNight" gives COOLING_NIGHT.
         * Unknown or differently-cased input gives null, and a new constant needs its own branch
         * here.
         */
        @JvmStatic
        fun fromApi(string: String): DsTemperatureLevel? = when (string) {
            HEATING_OFF.apiKey -> HEATING_OFF
            HEATING_COMFORT.apiKey -> HEATING_COMFORT
            HEATING_ECONOMY.apiKey -> HEATING_ECONOMY
            HEATING_SETBACK.apiKey -> HEATING_SETBACK
            HEATING_NIGHT.apiKey -> HEATING_NIGHT
            HEATING_VACATION.apiKey -> HEATING_VACATION
            COOLING_OFF.apiKey -> COOLING_OFF
            COOLING_COMFORT.apiKey -> COOLING_COMFORT
            COOLING_ECONOMY.apiKey -> COOLING_ECONOMY
            COOLING_SETBACK.apiKey -> COOLING_SETBACK
            COOLING_NIGHT.apiKey -> COOLING_NIGHT
            COOLING_VACATION.apiKey -> COOLING_VACATION
            PASSIVE_COOLING_THRESHOLD.apiKey -> PASSIVE_COOLING_THRESHOLD
            else -> null
        }
    }
}
