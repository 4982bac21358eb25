/*
 * Models the row kinds of a single-device list; only state-content and action rows carry data, and
 * every row gets a fixed sortOrder.
 */
package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.DsSingleDeviceState
import ch.galterel.androidenduser.model.ds.DsDeviceScenario
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus

sealed class SingleDeviceItem {

    /**
     * Chosen from the runtime subclass during base construction, so an ascending sort gives header
     * 0, state header 10, contents 50, footer 100, then actions 200.
     */
    var sortOrder = when(this) {
        is SingleDeviceHeader -> 0
        is SingleDeviceStateHeader -> 10
        is SingleDeviceStateContent -> 50
        is SingleDeviceStateFooter -> 100
        is SingleDeviceAction -> 200
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    class SingleDeviceHeader : SingleDeviceItem()
    class SingleDeviceStateHeader : SingleDeviceItem()
    class SingleDeviceStateContent(val state: DsSingleDeviceState) : SingleDeviceItem()
    class SingleDeviceStateFooter : SingleDeviceItem()
    class SingleDeviceAction(
            val scenario: DsDeviceScenario,
            val scenarioStatus: DsScenarioStatus?
    ) : SingleDeviceItem()
}
