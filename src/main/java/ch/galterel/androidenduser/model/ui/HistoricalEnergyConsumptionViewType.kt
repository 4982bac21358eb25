/*
 * List item of view type 31 holding a list of measurement items, with a label for the week before
 * today. Any two instances count as the same item, and their content differs only when the data
 * lists differ.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import android.text.format.DateFormat

import ch.galterel.androidenduser.model.ds.DsMeasurementItem

import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class HistoricalEnergyConsumptionViewType(val data: List<DsMeasurementItem>) : ListItem {
    /**
     * The locale's best month-and-day pattern is resolved once, when the item is constructed.
     */
    private val datePattern =
        DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d")
    private val dateFormatter =
        DateTimeFormatter.ofPattern(datePattern, Locale.getDefault())

    override val viewType = 31

    override fun sameAs(other: ListItem): Boolean {
        return other is HistoricalEnergyConsumptionViewType
    }

    override fun contentEquals(other: ListItem): Boolean {
        return other is HistoricalEnergyConsumptionViewType && data == other.data
    }

    fun getFormattedDateRange(): String {
        // The clock is read at each call: the range runs from seven days ago to yesterday.
        return "${LocalDateTime.now().minusDays(7L).format(dateFormatter)} - ${
            LocalDateTime.now().minusDays(1L).format(dateFormatter)
        }"
    }
}
