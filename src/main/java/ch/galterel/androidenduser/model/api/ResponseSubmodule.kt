/*
 * Describes one submodule by a required id, with optional type and attributes.
 */
package ch.galterel.androidenduser.model.api

data class ResponseSubmodule(
    val id: String,
    val type: String?,
    val attributes: ResponseSubmoduleAttributes?
)
