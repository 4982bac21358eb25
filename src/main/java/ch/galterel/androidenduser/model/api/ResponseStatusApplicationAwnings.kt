/*
 * Awnings status that carries only the id and status passed to the base class.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationAwnings(
    override val id: String,
    override val status: String?
): ResponseStatusApplication(id, status)
