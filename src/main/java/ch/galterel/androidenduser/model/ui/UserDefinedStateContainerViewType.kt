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
     * zip stops at the shorter list, so only positions present in both lists are compared.
     */
    override fun contentEquals(other: ListItem): Boolean {
        return other is UserDefinedStateContainerViewType && userDefinedStates.zip(
            other.userDefinedStates
        ).all { it.first == it.second }
    }
}
