/*
 * List row for one alarm cluster, identified by id; contentEquals also compares name and
 * operationLocked, so a renamed or newly locked cluster is the same item with changed content.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

class AlarmClusterViewType(
        val id: String,
        val name: String,
        val operationLocked: Boolean = false
) : ListItem {

    override val viewType: Int = 35

    override fun contentEquals(other: ListItem): Boolean {
        return other is AlarmClusterViewType
                && other.id == id
                && other.name == name
                && other.operationLocked == operationLocked
    }

    override fun sameAs(other: ListItem): Boolean {
        return other is AlarmClusterViewType
                && other.id == id
    }
}
