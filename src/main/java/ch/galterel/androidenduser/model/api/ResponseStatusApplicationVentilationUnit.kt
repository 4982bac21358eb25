/*
 * Mirrors the ventilation status fields, but its id defaults to "ventilationUnit" when a caller
 * omits it.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationVentilationUnit(
    override val id: String = "ventilationUnit",
    override val status: String?,
    val malfunction: Boolean?,
    val serviceRequired: Boolean?,
    val level: String?
) : ResponseStatusApplication(id, status)
