/*
 * Heating status that adds no fields beyond the id and status it forwards upward.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationHeating(
    override val id: String,
    override val status: String?
): ResponseStatusApplication(id, status)
