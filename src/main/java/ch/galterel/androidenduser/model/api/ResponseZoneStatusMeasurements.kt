/*
 * Carries zone sensor readings as nullable numbers and nullable flags, so a reading that is not
 * there stays null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseZoneStatusMeasurements(val temperature: Double?, val humidity: Double?, val brightness: Double?, val carbonDioxide: Double?, val soundPressure: Double?, val motion: Boolean?, val presence: Boolean?, val openWindowDoor: Boolean?)
