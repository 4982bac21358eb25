/*
 * Carries only the nullable type string describing where a measurement came from.
 */
package ch.galterel.androidenduser.model.api

data class DsMeasurementOriginAttribute(
    val type: String?
) {
}
