/*
 * Wraps a nullable list of zones, so an absent list stays null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseZones (val zones: List<ResponseZone>?)
