/*
 * Turns a numeric condition code into one of ten display categories, each of which supplies a
 * drawable and a string resource through Presentable. fromApi sorts the code into a category by
 * range, and image and title then map that category one to one.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

/**
 * Weather conditions, mapped from numeric condition codes.
 */
enum class WeatherCondition : Presentable {
    THUNDERSTORM,
    RAIN,
    LIGHT_RAIN,
    RAIN_AND_SNOW,
    SNOW,
    FOG,
    CLEAR,
    PARTLY_CLOUDY,
    PARTLY_SUNNY,
    OVERCAST;

    /**
     * Every category has its own drawable, so this method never returns null, although the
     * Presentable signature allows it.
     */
    override fun image(): Int? {
        return when (this) {
            THUNDERSTORM -> R.drawable.weather_thunderstorm
            RAIN -> R.drawable.weather_rain
            LIGHT_RAIN -> R.drawable.weather_light_rain
            RAIN_AND_SNOW -> R.drawable.weather_rain_and_snow
            SNOW -> R.drawable.weather_ice_snow
            FOG -> R.drawable.weather_fog
            CLEAR -> R.drawable.weather_clear
            PARTLY_CLOUDY -> R.drawable.weather_partly_cloudy
            PARTLY_SUNNY -> R.drawable.weather_partly_sunny
            OVERCAST -> R.drawable.weather_overcast
        }
    }

    override fun title(): Int? {
        return when (this) {
            THUNDERSTORM -> R.string.weather_thunderstorm
            RAIN -> R.string.weather_rain
            LIGHT_RAIN -> R.string.weather_light_rain
            RAIN_AND_SNOW -> R.string.weather_rain_and_snow
            SNOW -> R.string.weather_snow
            FOG -> R.string.weather_fog
            CLEAR -> R.string.weather_clear
            PARTLY_CLOUDY -> R.string.weather_partly_cloudy
            PARTLY_SUNNY -> R.string.weather_partly_sunny
            OVERCAST -> R.string.weather_overcast
        }
    }

    companion object {
        @JvmStatic
        fun fromApi(condition: Int): WeatherCondition? {
            // The ranges are checked top to bottom and do not overlap. Codes 505 to 510, codes
            // below 200 and codes above 804 reach else and give null: for example, 507 gives null,
            // 511 gives RAIN_AND_SNOW and 520 gives RAIN.
            return when {
                condition in 200..299 -> THUNDERSTORM
                condition in 300..499 -> RAIN
                condition in 500..504 -> LIGHT_RAIN
                condition == 511 -> RAIN_AND_SNOW
                condition in 512..599 -> RAIN
                condition in 600..699 -> SNOW
                condition in 700..799 -> FOG
                condition == 800 -> CLEAR
                condition == 801 -> PARTLY_CLOUDY
                condition == 802 -> PARTLY_SUNNY
                condition in 803..804 -> OVERCAST
                else -> null
            }
        }
    }
}
