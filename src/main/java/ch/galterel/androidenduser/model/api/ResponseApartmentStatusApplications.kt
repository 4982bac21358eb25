/*
 * Holds a single nullable ventilationUnit value, so callers must null-check it before use.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentStatusApplications(
    val ventilationUnit: ResponseStatusApplicationVentilationUnit?
)
