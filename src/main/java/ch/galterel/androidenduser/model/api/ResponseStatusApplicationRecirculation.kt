/*
 * Recirculation status that adds nullable malfunction and service-required flags and a level
 * string to the id and status.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationRecirculation(
    override val id: String,
    override val status: String?,
    val malfunction: Boolean?,
    val serviceRequired: Boolean?,
    val level: String?
): ResponseStatusApplication(id, status)
