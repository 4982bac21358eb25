/*
 * Lights status that adds four nullable area strings to the id and status it forwards to the base
 * class.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationLights(
    override val id: String,
    override val status: String?,
    val area1: String?,
    val area2: String?,
    val area3: String?,
    val area4: String?
): ResponseStatusApplication(id, status)
