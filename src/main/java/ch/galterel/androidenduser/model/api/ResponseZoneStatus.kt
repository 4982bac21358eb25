/*
 * Pairs a zone id with status attributes that may be absent.
 */
package ch.galterel.androidenduser.model.api

data class ResponseZoneStatus (val id: String, val attributes: ResponseZoneStatusAttributes?)
