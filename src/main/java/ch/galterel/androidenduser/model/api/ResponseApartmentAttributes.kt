/*
 * Describes an apartment through nullable fields: name, creation Date, string lists of zones,
 * devices and clusters, security and applications.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseApartmentAttributes(
    val installation : String?,
    val createdAt: Date?,
    val name : String?,
    val deviceRoot: String?,
    val zones : List<String>?,
    val dsDevices: List<String>?,
    val clusters: List<String>?,
    val security: ResponseApartmentSecurity?,
    val applications2: ResponseApartmentApplications?
)
