/*
 * Holds a measurement's nullable numeric readings (single, sum, average, min, max) and its origin.
 */
package ch.galterel.androidenduser.model.api

data class DsMeasurementAttributes(
    val value: Double?,
    val valueSum: Double?,
    val valueAvg: Double?,
    val valueMin: Double?,
    val valueMax: Double?,
    val origin: DsMeasurementOriginAttribute?
) {
}
