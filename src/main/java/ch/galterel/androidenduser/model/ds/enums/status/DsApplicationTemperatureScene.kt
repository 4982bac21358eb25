/*
 * Maps the API's temperature scene keys to enum values and back, and gives each scene an icon and
 * a title for display through Presentable. A key read from the API goes through fromApi, the
 * resulting value answers image and title, and toApi returns the same key when it is sent back.
 * All fourteen keys are distinct, so fromApi(x.toApi()) gives back x for every constant.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

/**
 * This value represents a temperature scene.
 *
 * @param apiKey the key that represents the scene in the API
 */
enum class DsApplicationTemperatureScene(private val apiKey: String) : Presentable {
    /**
     * A new constant fails to compile until image and title get a branch for it, because their
     * when expressions are exhaustive. fromApi has an else branch, so a missing line there makes
     * the new key parse to null.
     */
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
    PASSIVE_COOLING_ACTIVE("passiveCoolingActive"),
    PASSIVE_COOLING_INACTIVE("passiveCoolingInactive");

    /**
     * Heating and cooling scenes of the same level share one drawable, so the icon alone does not
     * tell them apart. Both off scenes and PASSIVE_COOLING_INACTIVE show ic_empty_icon, and no
     * branch returns null.
     */
    override fun image(): Int? {
        return when (this) {
            HEATING_OFF -> R.drawable.ic_empty_icon
            HEATING_COMFORT -> R.drawable.ic_comfort
            HEATING_ECONOMY -> R.drawable.ic_eco
            HEATING_SETBACK -> R.drawable.ic_setback
            HEATING_NIGHT -> R.drawable.ic_night
            HEATING_VACATION -> R.drawable.ic_vacation
            COOLING_OFF -> R.drawable.ic_empty_icon
            COOLING_COMFORT -> R.drawable.ic_comfort
            COOLING_ECONOMY -> R.drawable.ic_eco
            COOLING_SETBACK -> R.drawable.ic_setback
            COOLING_NIGHT -> R.drawable.ic_night
            COOLING_VACATION -> R.drawable.ic_vacation
            PASSIVE_COOLING_ACTIVE -> R.drawable.ic_passive_cooling_threshold
            PASSIVE_COOLING_INACTIVE -> R.drawable.ic_empty_icon
        }
    }

    /**
     * Returns null for HEATING_OFF, COOLING_OFF and PASSIVE_COOLING_INACTIVE, so callers must
     * handle a scene that has no title text. The other heating and cooling scenes share titles
     * level by level.
     */
    override fun title(): Int? {
        return when (this) {
            HEATING_OFF -> null
            HEATING_COMFORT -> R.string.temperature_scene_comfort
            HEATING_ECONOMY -> R.string.temperature_scene_eco
            HEATING_SETBACK -> R.string.temperature_scene_setback
            HEATING_NIGHT -> R.string.temperature_scene_night
            HEATING_VACATION -> R.string.temperature_scene_vacation
            COOLING_OFF -> null
            COOLING_COMFORT -> R.string.temperature_scene_comfort
            COOLING_ECONOMY -> R.string.temperature_scene_eco
            COOLING_SETBACK -> R.string.temperature_scene_setback
            COOLING_NIGHT -> R.string.temperature_scene_night
            COOLING_VACATION -> R.string.temperature_scene_vacation
            PASSIVE_COOLING_ACTIVE -> R.string.temperature_scene_passive_cooling
            PASSIVE_COOLING_INACTIVE -> null
        }
    }

    fun toApi() = apiKey

    companion object {
        @JvmStatic
        fun fromApi(string: String): DsApplicationTemperatureScene? {
            // Compares the input with each constant's key, exactly and case-sensitively. For
            // example, "coolingNight" yields COOLING_NIGHT, while "CoolingNight" or
            // "cooling_night" matches nothing and yields null.
            return when (string) {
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
                PASSIVE_COOLING_ACTIVE.apiKey -> PASSIVE_COOLING_ACTIVE
                PASSIVE_COOLING_INACTIVE.apiKey -> PASSIVE_COOLING_INACTIVE
                else -> null
            }
        }
    }
}
