/*
 * Carries a video application's status with four nullable area strings, area1 through area4.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationVideo(
    override val id: String,
    override val status: String?,
    val area1: String?,
    val area2: String?,
    val area3: String?,
    val area4: String?
) : ResponseStatusApplication(id, status)
