/*
 * Models one list row that pairs an optional top and bottom switch tap with mutable selection,
 * layout and mode flags. Identity comes from the configuration ids of both taps, and content
 * compares the taps, selection and display flags. Callers mutate the row in place through the
 * select and unselect methods.
 */
package ch.galterel.androidenduser.model.ui.createscenario

import app.devices.reorder.ListItem
import app.scenario.switchconfig.SwitchConfigurationMode

data class SwitchTapCompoundType(
    var topItem: SwitchTapType?,
    var bottomItem: SwitchTapType?,
    var isTopSelected: Boolean = false,
    var isBottomSelected: Boolean = false,
    var showConnector: Boolean = false,
    var positionInList: Int,
    var scenarioName: String? = null,
    var are1ClickTapsEnabled: Boolean = false,
    var is2RowVisible: Boolean = false,
    var switchConfigurationMode: SwitchConfigurationMode = SwitchConfigurationMode.VIEW,
    var ignoreGrouping: Boolean = true
) : ListItem {

    /**
     * A missing tap or configuration gives a null id, so two rows that both lack a top tap still
     * match on that side.
     */
    override fun sameAs(other: ListItem): Boolean =
        other is SwitchTapCompoundType
                && topItem?.switchTapConfiguration?.id == other.topItem?.switchTapConfiguration?.id
                && bottomItem?.switchTapConfiguration?.id == other.bottomItem?.switchTapConfiguration?.id

    /**
     * switchConfigurationMode and ignoreGrouping are left out, so changing only those does not
     * count as a content change.
     */
    override fun contentEquals(other: ListItem) = other is SwitchTapCompoundType
            && topItem == other.topItem
            && bottomItem == other.bottomItem
            && isTopSelected == other.isTopSelected
            && isBottomSelected == other.isBottomSelected
            && showConnector == other.showConnector
            && positionInList == other.positionInList
            && scenarioName == other.scenarioName
            && are1ClickTapsEnabled == other.are1ClickTapsEnabled
            && is2RowVisible == other.is2RowVisible

    @Suppress("unused")
    fun selectTop() {
        isTopSelected = true
        isBottomSelected = false
    }

    @Suppress("unused")
    fun selectBottom() {
        isTopSelected = false
        isBottomSelected = true
    }

    /**
     * A row that holds only one tap returns false.
     */
    fun hasTwoItems(): Boolean =
        topItem != null && bottomItem != null

    /**
     * Clears both flags, leaving neither half marked as selected.
     */
    fun unselectAll() {
        isTopSelected = false
        isBottomSelected = false
    }

    override val viewType: Int = 21
}
