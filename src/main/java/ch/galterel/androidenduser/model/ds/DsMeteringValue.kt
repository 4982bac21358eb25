package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseMeteringValue
import ch.galterel.androidenduser.model.api.ResponseMeteringValues

class DsMeteringValue(
    val id: String?,
    val type: String?,
    var value: Double?) {

    /**
     * Checks if this is a Metering Value
     * - primary consumption of Apartment
     */
    fun isApartmentEnergyConsumptionValue(): Boolean {
        // Exact match only, and a null id gives false.
        return id == "apartment-power"
    }

    /**
     * Checks if this is a Metering Value
     * - primary production of Apartment
     */
    fun isApartmentEnergyProductionValue(): Boolean {
        return id == "apartment-powerProduced"
    }

    /**
     * Checks if this is a Metering Value
     * - primary consumption of Circuit
     */
    fun isCircuitEnergyConsumptionValue(): Boolean {
        // A null id yields false. An id like "dsm-1-powerProduced" does not end with "-power", so
        // it never counts as consumption.
        return id?.startsWith("dsm-") == true && id?.endsWith("-power") == true
    }

    /**
     * Checks if this is a Metering Value
     * - primary production of Circuit
     */
    fun isCircuitEnergyProductionValue(): Boolean {
        return id?.startsWith("dsm-") == true && id?.endsWith("-powerProduced") == true
    }

    companion object {
        /**
         * Parse Response Metering Value from Server to client Metering Value
         */
        @JvmStatic
        fun fromApi(meteringValueResponse: ResponseMeteringValue): DsMeteringValue {
            return DsMeteringValue(
                id = meteringValueResponse.id,
                type = meteringValueResponse.type,
                value = meteringValueResponse.value
                    ?: meteringValueResponse.attributes?.value)
        }

        /**
         * Parse API response object into list
         * @param meteringValuesListResponse API response object
         * @return parsed DsMeteringValue as list
         */
        @JvmStatic
        fun parseApiDataToMeteringValues(meteringValuesListResponse: ResponseMeteringValues): List<DsMeteringValue> {
            val meteringValues = mutableListOf<DsMeteringValue>()
            // One entry per response value, in response order. An empty response gives an empty
            // list.
            meteringValuesListResponse.values.forEach { meteringValueResponse ->
                meteringValues.add(fromApi(meteringValueResponse))
            }
            return meteringValues
        }
    }
}
