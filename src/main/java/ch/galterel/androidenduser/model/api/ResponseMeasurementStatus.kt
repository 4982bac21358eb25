package ch.galterel.androidenduser.model.api

/**
 * Maps one measurement status from a JSON response.
 */
data class ResponseMeasurementStatus(
    val temperature: Double?,
    val humidity: Double?,
    val brightness: Double?,
    val airPressure: Double?,
    val precipitation: Double?,
    val windSpeed: Double?,
    val windGust: Double?
)
