/*
 * Holds a zone id paired with a set-point value that may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseZoneSetPoint(val id: String, val value: Double?)
