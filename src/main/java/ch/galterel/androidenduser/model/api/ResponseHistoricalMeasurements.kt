/*
 * Wraps historical measurement data, which may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseHistoricalMeasurements(
    val data: DsMeasurementData?,
)
