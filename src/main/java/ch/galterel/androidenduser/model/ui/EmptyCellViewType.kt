package ch.galterel.androidenduser.model.ui

import app.devices.reorder.g

object EmptyCellViewType : g {
    override val viewType = 0

    /**
     * Any two empty cells match in both identity and content.
     */
    override fun sameAs(other: g): Boolean {
        return other is EmptyCellViewType
    }

    override fun contentEquals(other: g): Boolean {
        return other is EmptyCellViewType
    }
}
