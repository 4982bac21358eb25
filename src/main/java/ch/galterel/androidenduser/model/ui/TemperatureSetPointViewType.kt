/*
 * Wraps one set point as a list item of view type 27. Items match by set point id, and count as
 * unchanged only when the whole set points are equal.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.application.DsSetPoint

data class TemperatureSetPointViewType(val setPoint: DsSetPoint) : ListItem {
    override val viewType = 27

    override fun sameAs(other: ListItem): Boolean {
        return other is TemperatureSetPointViewType && setPoint.id == other.setPoint.id
    }

    override fun contentEquals(other: ListItem): Boolean {
        return other is TemperatureSetPointViewType && setPoint == other.setPoint
    }
}
