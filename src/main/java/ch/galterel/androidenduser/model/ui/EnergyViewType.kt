/*
 * Abstract list item showing one metering value in watts or kilowatts, tagged with production and
 * apartment flags and an optional circuit name. The three nested subclasses fix those flags, and
 * all share view type 26. Identity checks use the value's id and type plus the flags and circuit
 * name. Content checks use the formatted string instead of the id.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.DsMeteringValue

import kotlin.math.roundToLong

abstract class EnergyViewType(
    val dsMeteringValue: DsMeteringValue,
    private val isProductionValue: Boolean = false,
    private val isApartmentValue: Boolean = false,
    var circuitName: String? = null
) : ListItem {
    companion object {
        private const val MAX_VALUE_TO_SHOW = 999999
    }

    override val viewType = 26

    /**
     * circuitName is mutable and takes part in this check, so changing it after the item is shown
     * makes it a different item.
     */
    override fun sameAs(other: ListItem): Boolean {
        return other is EnergyViewType &&
                dsMeteringValue.id == other.dsMeteringValue.id &&
                dsMeteringValue.type == other.dsMeteringValue.type &&
                isProductionValue == other.isProductionValue &&
                isApartmentValue == other.isApartmentValue &&
                circuitName == other.circuitName
    }

    override fun contentEquals(other: ListItem): Boolean {
        return other is EnergyViewType &&
                getFormattedValue() == other.getFormattedValue() &&
                isProductionValue == other.isProductionValue &&
                isApartmentValue == other.isApartmentValue &&
                circuitName == other.circuitName
    }

    fun getFormattedValue(): String {
        val meteringValue = dsMeteringValue.value
        return meteringValue?.let {
            // roundToLong turns the metered Double into a whole Long value for display
            val longValue = it.roundToLong()
            // The rounded value is tested, so 999999.6 rounds to 1000000 and shows "1000 kW";
            // 999999.4 shows "999999 W".
            if (longValue > MAX_VALUE_TO_SHOW) {
                "${longValue / 1000} kW"
            } else {
                "$longValue W"
            }
        }
            ?: ""
    }

    /**
     * Both flags are left false; only the circuit name is set.
     */
    class Consumer(dsMeteringValue: DsMeteringValue, circuitName: String) :
        EnergyViewType(dsMeteringValue = dsMeteringValue, circuitName = circuitName)

    class Producer(dsMeteringValue: DsMeteringValue, circuitName: String) :
        EnergyViewType(dsMeteringValue = dsMeteringValue, circuitName = circuitName, isProductionValue = true)

    /**
     * Passes its own public isProductionValue through to the base's private flag. No circuit name
     * is set, so it stays null.
     */
    class Apartment(dsMeteringValue: DsMeteringValue, val isProductionValue: Boolean) :
        EnergyViewType(dsMeteringValue = dsMeteringValue, isProductionValue = isProductionValue, isApartmentValue = true)
}
