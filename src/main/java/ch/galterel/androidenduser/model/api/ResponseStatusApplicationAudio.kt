/*
 * Extends the shared id and status with a nullable mute flag and loudness.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationAudio(
    override val id: String,
    override val status: String?,
    val muted: Boolean?,
    val loudness: Float?
): ResponseStatusApplication(id, status)
