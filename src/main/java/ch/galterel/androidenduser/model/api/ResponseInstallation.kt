/*
 * Carries one installation; only the id is required, and no type is kept.
 */
package ch.galterel.androidenduser.model.api

data class ResponseInstallation(
    val id: String,
    val attributes: ResponseInstallationAttributes?,
)
