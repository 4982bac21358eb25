package ch.galterel.androidenduser.model.ui

import app.devices.reorder.g

import android.text.format.DateFormat

import ch.galterel.androidenduser.model.ds.DsMeasurementItem

import java.util.Locale

import t0.c.a.v.b

class HistoricalEnergyConsumptionViewType(val data: List<DsMeasurementItem>) : g {
    /**
     * The pattern and formatter are built once per instance, from the default locale at
     * construction time.
     */
    private val datePattern =
        DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d")
    private val dateFormatter =
        b.b(datePattern, Locale.getDefault())

    override val viewType = 31

    /**
     * Any two instances share identity, so a list holds one such row; content compares the data
     * lists.
     */
    override fun sameAs(other: g): Boolean {
        return other is HistoricalEnergyConsumptionViewType
    }

    override fun contentEquals(other: g): Boolean {
        return other is HistoricalEnergyConsumptionViewType && data == other.data
    }

    fun getFormattedDateRange(): String {
        return "${t0.c.a.g.H().F(7L).z(dateFormatter)} - ${
            t0.c.a.g.H().F(1L).z(dateFormatter)
        }"
    }
}
