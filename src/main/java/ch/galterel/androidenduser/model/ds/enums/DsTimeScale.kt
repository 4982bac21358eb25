/*
 * Defines chart time windows for temperature and energy. Each window has a lookup id, a title
 * resource, a sampling resolution and a span split into days and hours. resolutionDuration turns
 * the resolution text into a Duration, and fromId finds a scale by its id.
 */
package ch.galterel.androidenduser.model.ds.enums

import ch.galterel.androidenduser.R
import org.threeten.bp.Duration

/**
 * The span is days plus hours. Only TEMPERATURE_TWELVE_HOURS uses hours (0 days, 12 hours); the
 * others use whole days.
 */
enum class DsTimeScale(val id: String, val title: Int, val resolution: String, val days: Long, val hours: Long) {
    TEMPERATURE_TWELVE_HOURS("temperature_12_hours", R.string.time_scale_twelve_hours, "1h", 0, 12),
    TEMPERATURE_ONE_DAY("temperature_1_day", R.string.time_scale_one_day, "1h", 1, 0),
    TEMPERATURE_THREE_DAYS("temperature_3_days", R.string.time_scale_three_days, "1h", 3, 0),
    TEMPERATURE_EIGHT_DAYS("temperature_8_days", R.string.time_scale_eight_days, "3h", 8, 0),
    TEMPERATURE_FIFTEEN_DAYS("temperature_15_days", R.string.time_scale_fifteen_days, "6h", 15, 0),
    TEMPERATURE_THIRTY_DAYS("temperature_30_days", R.string.time_scale_thirty_days, "12h", 30, 0),
    ENERGY_ONE_DAY("energy_1_day", R.string.time_scale_energy_one_day, "30m", 1, 0),
    ENERGY_ONE_WEEK("energy_1_week", R.string.time_scale_energy_seven_days, "3h", 7, 0),
    ENERGY_THIRTY_DAYS("energy_30_days", R.string.time_scale_energy_thirty_days, "12h", 30, 0);

    fun resolutionDuration(): Duration {
        // Prefixes "PT" to form an ISO-8601 duration. For example, "1h" becomes "PT1h" (one hour)
        // and "30m" becomes thirty minutes. A resolution that isn't in this form makes parse
        // throw.
        return Duration.parse("PT$resolution")
    }

    companion object {
        /**
         * Built once from every constant. If two ids were ever duplicated, associateBy would keep
         * the later constant. fromId returns null for an unknown id.
         */
        private val map = DsTimeScale.values().associateBy(DsTimeScale::id)
        fun fromId(id: String) = map[id]
    }
}
