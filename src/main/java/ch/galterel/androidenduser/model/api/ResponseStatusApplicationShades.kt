/*
 * Shades status with the same four nullable area strings as the lights status, plus the id and
 * status forwarded upward.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationShades(
    override val id: String,
    override val status: String?,
    val area1: String?,
    val area2: String?,
    val area3: String?,
    val area4: String?
): ResponseStatusApplication(id, status)
