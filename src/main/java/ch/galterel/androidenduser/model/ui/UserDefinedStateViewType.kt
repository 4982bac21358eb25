/*
 * Pairs a user-defined state with its reported status and an optional pending target that
 * overrides that status while set. It is both a list item and a user setting. The setting fields
 * are copied from the state when constructed and can then be changed on their own.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.DsUserDefinedState
import ch.galterel.androidenduser.model.ds.enums.status.DsUserDefinedStateModes
import ch.galterel.androidenduser.model.user.UserSettingApplicable

data class UserDefinedStateViewType(
    val uds: DsUserDefinedState,
    val status: DsUserDefinedStateModes,
    var pendingState: TargetPendingState? = null
) :
    ListItem,
    UserSettingApplicable {
    companion object {
        const val NUMBER_OF_TOP_UDS = 3
    }

    override val viewType = 30

    /**
     * These body properties are outside the data class's equals and copy. copy() reinitialises
     * them from uds, losing any edits.
     */
    override var id: String = uds.id
    override var sortOrder: Int = uds.sortOrder
    override var showOnDashboard: Boolean = uds.showOnDashboard
    override var showAlertDialog: Boolean = uds.showAlertDialog
    /**
     * Holds the simple name of DsUserDefinedState, not of this class.
     */
    override var className: String = DsUserDefinedState::class.java.simpleName

    override fun sameAs(other: ListItem): Boolean {
        return other is UserDefinedStateViewType && uds.id == other.uds.id
    }

    override fun contentEquals(other: ListItem): Boolean {
        // pendingState is part of the content, so setting or toggling it changes how the item
        // compares.
        return other is UserDefinedStateViewType &&
                uds == other.uds &&
                status == other.status &&
                pendingState == other.pendingState
    }

    fun isActive(): Boolean {
        // A pending target wins over the reported status: status ACTIVE with pending INACTIVE
        // gives false.
        return if (this.pendingState != null) {
            pendingState == TargetPendingState.ACTIVE
        } else {
            status == DsUserDefinedStateModes.ACTIVE
        }
    }

    fun statusName(): String {
        // Follows isActive, so a pending target also switches the shown name.
        return if (isActive()) uds.setName else uds.resetName
    }

    fun isStatusEditable(): Boolean {
        return !uds.hasReadOnlyStatus()
    }
}
