/*
 * Converts temperature mode keys from the API into enum values and back, and picks an icon for
 * each mode. fromApi returns null for any key that is not listed, so callers must handle the null.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import androidx.annotation.DrawableRes
import ch.galterel.androidenduser.R

/**
 * The temperature modes.
 */
enum class DsApplicationStatusTemperatureMode(private val apiKey: String) {
    OFF("off"), AUTOMATIC("automatic"), HEATING("heating"), COOLING("cooling");

    @DrawableRes
    fun icon(): Int {
        when (this) {
            // OFF and AUTOMATIC both show the empty placeholder icon. Only HEATING and COOLING get
            // a visible symbol.
            OFF, AUTOMATIC -> return R.drawable.ic_empty_icon
            HEATING -> return R.drawable.ic_heating
            COOLING -> return R.drawable.ic_cooling
        }
    }

    /**
     * @return The apiKey of the DsApplicationStatusTemperatureMode.
     */
    fun toApi(): String {
        return apiKey
    }

    companion object {

        /**
         * Converts the apiKey into the DsApplicationStatusTemperatureMode.
         * @param string The apiKey
         * @return The matching DsApplicationStatusTemperatureMode.
         */
        @JvmStatic
        fun fromApi(string: String): DsApplicationStatusTemperatureMode? {
            if (string == OFF.apiKey) {
                return OFF
            } else if (string == HEATING.apiKey) {
                return HEATING
            } else if (string == COOLING.apiKey) {
                return COOLING
            } else if (string == AUTOMATIC.apiKey) {
                return AUTOMATIC
            }
            return null
        }
    }
}
