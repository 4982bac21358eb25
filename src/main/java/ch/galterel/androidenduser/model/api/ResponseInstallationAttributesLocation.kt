package ch.galterel.androidenduser.model.api

/**
 * Describes the JSON response structure of the location of an installation.
 */
data class ResponseInstallationAttributesLocation(val longitude: Double?, val latitude: Double?)
