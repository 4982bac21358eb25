/*
 * Groups nine status sections, every one nullable, so callers must check each one for null on its
 * own.
 */
package ch.galterel.androidenduser.model.api

/**
 * The scenarios field is a nullable list, so null and an empty list are two separate cases for
 * callers.
 */
data class ResponseApartmentStatusAttributes(
    val security: ResponseApartmentSecurityStatus?,
    val measurements: ResponseMeasurementStatus?,
    val access: ResponseAccessStatus?,
    val user: ResponseUserStatus?,
    val weather: ResponseWeatherStatus?,
    val environment: ResponseEnvironmentStatus?,
    val temperature: ResponseTemperatureStatus?,
    val scenarios: List<ResponseScenarioStatus>?,
    val applications2: ResponseApartmentStatusApplications?
)
