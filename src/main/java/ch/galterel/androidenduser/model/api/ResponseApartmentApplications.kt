/*
 * Holds the ventilationUnit application settings, which may be absent.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentApplications(
    val ventilationUnit: ResponseApartmentApplication?
)
