package ch.galterel.androidenduser.model.ui

import app.devices.reorder.g

import ch.galterel.androidenduser.model.ds.application.DsSetPoint

data class TemperatureSetPointViewType(val setPoint: DsSetPoint) : g {
    override val viewType = 27

    /**
     * Identity is the set point id; content is full equality of setPoint via ==.
     */
    override fun sameAs(other: g): Boolean {
        return other is TemperatureSetPointViewType && setPoint.id == other.setPoint.id
    }

    override fun contentEquals(other: g): Boolean {
        return other is TemperatureSetPointViewType && setPoint == other.setPoint
    }
}
