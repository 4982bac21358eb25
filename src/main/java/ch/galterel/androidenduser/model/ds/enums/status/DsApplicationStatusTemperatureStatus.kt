/*
 * Converts the temperature status reported by the API into enum values and back, and picks an icon
 * for each status. It has the same shape as the temperature mode enum but has NEUTRAL instead of
 * AUTOMATIC. Neither enum converts into the other.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import androidx.annotation.DrawableRes
import ch.galterel.androidenduser.R

/**
 * The temperature status.
 */
enum class DsApplicationStatusTemperatureStatus(private val apiKey: String) {
    OFF("off"), HEATING("heating"), COOLING("cooling"), NEUTRAL("neutral");

    /**
     * OFF and NEUTRAL both use the empty placeholder drawable, so only heating and cooling are
     * marked with an icon.
     */
    @DrawableRes
    fun icon(): Int {
        when (this) {
            OFF -> return R.drawable.ic_empty_icon
            HEATING -> return R.drawable.ic_heating
            COOLING -> return R.drawable.ic_cooling
            NEUTRAL -> return R.drawable.ic_empty_icon
        }
    }

    /**
     * @return The apiKey of the DsApplicationStatusTemperatureStatus.
     */
    fun toApi(): String {
        return apiKey
    }

    companion object {

        /**
         * Converts the apiKey into the DsApplicationStatusTemperatureStatus.
         * @param string The apiKey
         * @return The matching DsApplicationStatusTemperatureStatus.
         */
        @JvmStatic
        fun fromApi(string: String): DsApplicationStatusTemperatureStatus? {
            if (string == OFF.apiKey) {
                return OFF
            } else if (string == HEATING.apiKey) {
                return HEATING
            } else if (string == COOLING.apiKey) {
                return COOLING
            } else if (string == NEUTRAL.apiKey) {
                return NEUTRAL
            }
            return null
        }
    }
}
