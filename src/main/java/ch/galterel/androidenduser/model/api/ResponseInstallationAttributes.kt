package ch.galterel.androidenduser.model.api

/**
 * Describes the JSON response structure of the attributes of an installation.
 */
data class ResponseInstallationAttributes(val location: ResponseInstallationAttributesLocation?, val apartment: String?, val address: String?)
