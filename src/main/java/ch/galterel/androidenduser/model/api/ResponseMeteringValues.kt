/*
 * Builds the list of metering values from an already parsed JSON map by passing each map entry of
 * its values list to the single-value parser, keeping the list order.
 */
package ch.galterel.androidenduser.model.api

/**
 * Represents the JSON response structure of metering values.
 */
data class ResponseMeteringValues(val values: List<ResponseMeteringValue>) {

    companion object {
        // Entries that are not maps are skipped.
        @JvmStatic
        fun fromValueMap(valueMap: Map<String, Any?>): ResponseMeteringValues {
            // A missing or non-list values key yields an empty list rather than an error.
            val valuesList = valueMap["values"] as? List<*>
            val values: MutableList<ResponseMeteringValue> = ArrayList()
            if (valuesList != null) {
                for (response in valuesList) {
                    val responseMap = response as? Map<String, Any?>
                    if (responseMap != null) {
                        values.add(ResponseMeteringValue.fromValueMap(responseMap))
                    }
                }
            }

            return ResponseMeteringValues(values)
        }
    }
}
