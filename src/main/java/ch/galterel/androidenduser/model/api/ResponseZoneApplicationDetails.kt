/*
 * Holds a zone's application id and its named areas, all nullable.
 */
package ch.galterel.androidenduser.model.api

data class ResponseZoneApplicationDetails(val id: String?, val areas: List<ResponseZoneAreasDetails>?)
