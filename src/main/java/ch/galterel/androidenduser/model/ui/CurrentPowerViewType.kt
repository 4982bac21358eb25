/*
 * Wraps a consumption metering value and an optional production value as one list item, and
 * formats each as a signed wattage string. sameAs matches items by the id and type of both values.
 * contentEquals compares only the formatted strings, so a new reading that rounds to the same text
 * counts as unchanged.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.DsMeteringValue

import kotlin.math.roundToLong

class CurrentPowerViewType(
    val consumptionMeteringValue: DsMeteringValue,
    val productionMeteringValue: DsMeteringValue?
) : ListItem {
    companion object {
        /**
         * Values above this are shown in kW, so 999999 stays "999999 W" while 1000000 becomes
         * "1000 kW".
         */
        private const val MAX_VALUE_TO_SHOW = 999999
    }

    override val viewType = 36

    private fun getFormattedValue(value: Long, indicator: String): String {
        val builder = StringBuilder()
        builder.append(indicator)
        if (value > MAX_VALUE_TO_SHOW) {
            // Integer division truncates rather than rounds: 1999999 gives "1999 kW".
            builder.append(value / 1000).append(" kW")
        } else {
            builder.append(value).append(" W")
        }
        return builder.toString()
    }

    override fun sameAs(other: ListItem): Boolean {
        // When both items lack a production value, the two null ids and types compare equal, so
        // they still match.
        return other is CurrentPowerViewType &&
                consumptionMeteringValue.id == other.consumptionMeteringValue.id &&
                consumptionMeteringValue.type == other.consumptionMeteringValue.type &&
                productionMeteringValue?.id == other.productionMeteringValue?.id &&
                productionMeteringValue?.type == other.productionMeteringValue?.type
    }

    override fun contentEquals(other: ListItem): Boolean {
        return other is CurrentPowerViewType &&
                getFormattedConsumptionValue() == other.getFormattedConsumptionValue() &&
                getFormattedProductionValue() == other.getFormattedProductionValue()
    }

    fun getFormattedConsumptionValue(): String {
        val consumptionValue = consumptionMeteringValue.value
        // A null reading yields an empty string. The "- " sign appears only when a production
        // value exists: 1500.4 with production gives "- 1500 W", without it "1500 W".
        return consumptionValue?.let {
            // roundToLong turns the metered Double into a whole Long value for display
            getFormattedValue(
                it.roundToLong(),
                if (productionMeteringValue != null) "- " else ""
            )
        }
            ?: ""
    }

    fun getFormattedProductionValue(): String {
        val productionValue = productionMeteringValue?.value
        return productionValue?.let {
            // A missing production value or a null reading gives an empty string; otherwise the
            // text is prefixed "+ ".
            getFormattedValue(it.roundToLong(), "+ ")
        }
            ?: ""
    }
}
