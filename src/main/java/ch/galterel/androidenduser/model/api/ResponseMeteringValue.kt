package ch.galterel.androidenduser.model.api

import android.annotation.SuppressLint

/**
 * Represents one metering value as part of [ResponseMeteringValues].
 */
data class ResponseMeteringValue(
    val id: String?,
    val type: String?,
    val value: Double?,
    val attributes: ResponseMeteringAttributes?
) {

    companion object {
        // Entries of an unexpected type are read as null.
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun fromValueMap(valueMap: Map<String, Any?>): ResponseMeteringValue {
            val attributes = valueMap["attributes"] as? Map<*, *>
            // A number held as Int or Long fails this cast and becomes null.
            val value = attributes?.get("value") as? Double
            val id = valueMap["id"] as? String
            val type = valueMap["type"] as? String
            // The nested value goes to the top-level field, so attributes is always null here.
            return ResponseMeteringValue(id, type, value, null)
        }
    }
}
