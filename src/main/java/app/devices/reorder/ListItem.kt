/*
 * Rows of a reorderable list expose a view type and two comparisons.
 */
package app.devices.reorder

interface ListItem {
    fun contentEquals(other: ListItem): Boolean

    val viewType: Int

    fun sameAs(other: ListItem): Boolean
}
