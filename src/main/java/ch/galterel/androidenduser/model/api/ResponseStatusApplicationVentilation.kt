/*
 * Carries a ventilation application's status: nullable malfunction and service flags plus a level
 * string.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationVentilation(
    override val id: String,
    override val status: String?,
    val malfunction: Boolean?,
    val serviceRequired: Boolean?,
    val level: String?
) : ResponseStatusApplication(id, status)
