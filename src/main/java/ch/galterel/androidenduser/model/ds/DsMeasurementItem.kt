package ch.galterel.androidenduser.model.ds

/** This class displays a measurement item, which can be built from a response carrying either <b>value</b>
 * or <b>valueAvg, valueSum</b>.
 */
class DsMeasurementItem(
    val id: String? = null,
    val type: String? = null,
    val lastChanged: String? = null,
    var value: Double? = null,
    val origin: String? = null
) {

    companion object {
        @JvmStatic
        fun fromApi(measurementItemResponse: ch.galterel.androidenduser.model.api.DsMeasurementItem): DsMeasurementItem {
            // value is null when the response carries none of the three fields.
            return DsMeasurementItem(
                id = measurementItemResponse.id,
                type = measurementItemResponse.type,
                lastChanged = measurementItemResponse.lastChanged,
                // first present of valueSum, value, valueAvg
                value = measurementItemResponse.attributes?.valueSum
                        ?: measurementItemResponse.attributes?.value
                        ?: measurementItemResponse.attributes?.valueAvg,
                origin = measurementItemResponse.attributes?.origin?.type
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        // Items with the same value are equal whatever their id, type, timestamp or origin.
        return other is DsMeasurementItem && value == other.value
    }

    override fun hashCode(): Int {
        // Only value takes part, as in equals. A null value gives 0, and 0.0 and -0.0, which
        // compare equal there, both give 0.
        val v = value ?: return 0
        return if (v == 0.0) 0 else v.hashCode()
    }
}
