/*
 * Kinds of alarm, each mapped to its display strings, icon, priority and the API action that ends
 * it. Every method switches on the constant with a when; all but dismissActionId list every
 * constant with no else, so a new constant needs a branch in each of them, while dismissActionId
 * sends unlisted ones to null.
 */
package ch.galterel.androidenduser.model.ui

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.enums.DsActionId

enum class AlarmType {

    PANIC,
    FIRE,
    GENERIC_ALARM_1,
    GENERIC_ALARM_2,
    GENERIC_ALARM_3,
    GENERIC_ALARM_4,
    HAIL,
    WIND,
    RAIN,
    FROST;

    /**
     * Every constant reports the same application, whatever its type.
     */
    fun application(): String {
        return "security"
    }

    /**
     * Returns a string resource id, not the text itself.
     */
    fun description(): Int {
        return when (this) {
            PANIC -> R.string.panic_alarm_desc
            FIRE -> R.string.fire_alarm_desc
            GENERIC_ALARM_1 -> R.string.generic_alarm_1_desc
            GENERIC_ALARM_2 -> R.string.generic_alarm_2_desc
            GENERIC_ALARM_3 -> R.string.generic_alarm_3_desc
            GENERIC_ALARM_4 -> R.string.generic_alarm_4_desc
            HAIL -> R.string.hail_alarm_desc
            WIND -> R.string.wind_alarm_desc
            RAIN -> R.string.rain_alarm_desc
            FROST -> R.string.frost_alarm_desc
        }
    }

    /** Only the dismissable alarms have an action that ends them. */
    fun dismissActionId(): String? {
        // The six types with an end action are exactly those Alarm.dissmissable marks true; hail,
        // wind, rain and frost fall to else and return null.
        val apartment = when (this) {
            PANIC -> DsActionId.Apartment.PANIC_END
            FIRE -> DsActionId.Apartment.FIRE_END
            GENERIC_ALARM_1 -> DsActionId.Apartment.ALARM_1_END
            GENERIC_ALARM_2 -> DsActionId.Apartment.ALARM_2_END
            GENERIC_ALARM_3 -> DsActionId.Apartment.ALARM_3_END
            GENERIC_ALARM_4 -> DsActionId.Apartment.ALARM_4_END
            else -> return null
        }
        return apartment.toApi()
    }

    fun icon(): Int {
        return when (this) {
            PANIC -> R.drawable.ic_panic
            FIRE -> R.drawable.ic_fire
            // All four generic alarms share one icon and differ only by title and description.
            GENERIC_ALARM_1,
            GENERIC_ALARM_2,
            GENERIC_ALARM_3,
            GENERIC_ALARM_4 -> R.drawable.ic_generic_alarm
            HAIL -> R.drawable.ic_hail
            WIND -> R.drawable.ic_wind
            RAIN -> R.drawable.ic_rain
            FROST -> R.drawable.ic_frost
        }
    }

    /**
     * FIRE is 1 and PANIC 2, so this order differs from declaration order; no two constants share
     * a value.
     */
    fun priority(): Int {
        return when (this) {
            PANIC -> 2
            FIRE -> 1
            GENERIC_ALARM_1 -> 3
            GENERIC_ALARM_2 -> 4
            GENERIC_ALARM_3 -> 5
            GENERIC_ALARM_4 -> 6
            HAIL -> 7
            WIND -> 8
            RAIN -> 9
            FROST -> 10
        }
    }

    /**
     * Returns a string resource id, the counterpart of description().
     */
    fun title(): Int {
        return when (this) {
            PANIC -> R.string.panic_alarm_title
            FIRE -> R.string.fire_alarm_title
            GENERIC_ALARM_1 -> R.string.generic_alarm_1_title
            GENERIC_ALARM_2 -> R.string.generic_alarm_2_title
            GENERIC_ALARM_3 -> R.string.generic_alarm_3_title
            GENERIC_ALARM_4 -> R.string.generic_alarm_4_title
            HAIL -> R.string.hail_alarm_title
            WIND -> R.string.wind_alarm_title
            RAIN -> R.string.rain_alarm_title
            FROST -> R.string.frost_alarm_title
        }
    }
}
