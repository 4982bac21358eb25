/*
 * Pairs an area id with its display name; either may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseZoneAreasDetails(val id: String?, val name: String?)
