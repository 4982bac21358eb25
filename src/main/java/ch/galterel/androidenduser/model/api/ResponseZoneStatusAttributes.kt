/*
 * Groups a zone's applications, measurements and scenario statuses, each of them nullable.
 */
package ch.galterel.androidenduser.model.api

data class ResponseZoneStatusAttributes(val applications: List<ResponseStatusApplication>?, val measurements: ResponseZoneStatusMeasurements?, val scenarios: List<ResponseScenarioStatus>?)
