/*
 * Lists output channel kinds with their camelCase API keys and, through the TitleAware title(), a
 * display string resource for the few channels that have one. toApi and fromApi convert in both
 * directions, and fromApi returns null for keys it does not know.
 */
package ch.galterel.androidenduser.model.ds.enums.device

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.TitleAware

/**
 * Each apiKey must stay distinct, because fromApi takes the first matching branch and a duplicate
 * would make the later constant unreachable by parsing.
 */
enum class DsOutputChannelType(private val apiKey: String) : TitleAware {
    LIGHTBRIGHTNESS("lightBrightness"),
    LIGHTHUE("lightHue"),
    LIGHTSATURATION("lightSaturation"),
    LIGHTTEMPERATURE("lightTemperature"),
    LIGHTCIEX("lightCieX"),
    LIGHTCIEY("lightCieY"),
    SHADEPOSITIONOUTSIDE("shadePositionOutside"),
    SHADEPOSITIONINDOOR("shadePositionIndoor"),
    SHADEOPENINGANGLEOUTSIDE("shadeOpeningAngleOutside"),
    SHADEOPENINGANGLEINDOOR("shadeOpeningAngleIndoor"),
    SHADETRANSPARENCY("shadeTransparency"),
    AIRFLOWINTENSITY("airFlowIntensity"),
    AIRFLOWDIRECTION("airFlowDirection"),
    AIRFLAPOPENINGANGLE("airFlapOpeningAngle"),
    VENTILATIONLOUVERPOSITION("ventilationLouverPosition"),
    VENTILATIONSWINGMODE("ventilationSwingMode"),
    VENTILATIONAUTOINTENSITY("ventilationAutoIntensity"),
    HEATINGPOWER("heatingPower"),
    COOLINGCAPACITY("coolingCapacity"),
    AUDIOVOLUME("audioVolume"),
    WATERTEMPERATURE("waterTemperature"),
    WATERFLOWRATE("waterFlowRate"),
    POWERSTATE("powerState"),
    POWERLEVEL("powerLevel");

    /**
     * Only LIGHTBRIGHTNESS, LIGHTHUE and LIGHTTEMPERATURE have a resource, and LIGHTHUE is
     * labelled with the color string. Every other channel, including LIGHTSATURATION and the CIE
     * coordinates, returns null, so callers need a fallback label.
     */
    override fun title() = when(this) {
        LIGHTBRIGHTNESS -> R.string.capability_brightness
        LIGHTHUE -> R.string.capability_color
        LIGHTTEMPERATURE -> R.string.capability_temperature
        else -> null
    }

    /**
     * Returns the exact key passed to the constructor, for example "lightCieX" for LIGHTCIEX.
     */
    fun toApi() = apiKey

    companion object {
        /**
         * Matching is case-sensitive, so "lightbrightness" does not match and yields null.
         */
        @JvmStatic
        fun fromApi(apiKey: String) = when(apiKey) {
            LIGHTBRIGHTNESS.apiKey -> LIGHTBRIGHTNESS
            LIGHTHUE.apiKey -> LIGHTHUE
            LIGHTSATURATION.apiKey -> LIGHTSATURATION
            LIGHTTEMPERATURE.apiKey -> LIGHTTEMPERATURE
            LIGHTCIEX.apiKey -> LIGHTCIEX
            LIGHTCIEY.apiKey -> LIGHTCIEY
            SHADEPOSITIONOUTSIDE.apiKey -> SHADEPOSITIONOUTSIDE
            SHADEPOSITIONINDOOR.apiKey -> SHADEPOSITIONINDOOR
            SHADEOPENINGANGLEOUTSIDE.apiKey -> SHADEOPENINGANGLEOUTSIDE
            SHADEOPENINGANGLEINDOOR.apiKey -> SHADEOPENINGANGLEINDOOR
            SHADETRANSPARENCY.apiKey -> SHADETRANSPARENCY
            AIRFLOWINTENSITY.apiKey -> AIRFLOWINTENSITY
            AIRFLOWDIRECTION.apiKey -> AIRFLOWDIRECTION
            AIRFLAPOPENINGANGLE.apiKey -> AIRFLAPOPENINGANGLE
            VENTILATIONLOUVERPOSITION.apiKey -> VENTILATIONLOUVERPOSITION
            VENTILATIONSWINGMODE.apiKey -> VENTILATIONSWINGMODE
            VENTILATIONAUTOINTENSITY.apiKey -> VENTILATIONAUTOINTENSITY
            HEATINGPOWER.apiKey -> HEATINGPOWER
            COOLINGCAPACITY.apiKey -> COOLINGCAPACITY
            AUDIOVOLUME.apiKey -> AUDIOVOLUME
            WATERTEMPERATURE.apiKey -> WATERTEMPERATURE
            WATERFLOWRATE.apiKey -> WATERFLOWRATE
            POWERSTATE.apiKey -> POWERSTATE
            POWERLEVEL.apiKey -> POWERLEVEL
            else -> null
        }
    }
}
