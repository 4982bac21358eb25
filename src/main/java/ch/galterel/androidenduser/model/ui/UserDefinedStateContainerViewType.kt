/*
 * Groups user-defined state items into one list item of view type 29. Any two containers count as
 * the same item, so a list keeps at most one distinguishable container. Its content changes when
 * any state at a position differs.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

data class UserDefinedStateContainerViewType(
    val userDefinedStates: List<UserDefinedStateViewType>
) : ListItem {
    override val viewType = 29

    override fun sameAs(other: ListItem): Boolean {
        return other is UserDefinedStateContainerViewType
    }

    /**
     * Lists of different length differ; otherwise the states are compared position by position.
     */
    override fun contentEquals(other: ListItem): Boolean {
        return other is UserDefinedStateContainerViewType && userDefinedStates.size == other.userDefinedStates.size && userDefinedStates.zip(
            other.userDefinedStates
        ).all { it.first == it.second }
    }
}
