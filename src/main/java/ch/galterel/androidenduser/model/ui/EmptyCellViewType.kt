/*
 * Stateless list item of view type 0; every instance matches any other both as the same item and
 * in content.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

object EmptyCellViewType : ListItem {
    override val viewType = 0

    override fun sameAs(other: ListItem): Boolean {
        return other is EmptyCellViewType
    }

    override fun contentEquals(other: ListItem): Boolean {
        return other is EmptyCellViewType
    }
}
