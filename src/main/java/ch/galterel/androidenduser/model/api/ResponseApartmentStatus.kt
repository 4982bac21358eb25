/*
 * Apartment status: a required id with a nullable timestamp, attributes and included data, laid
 * out like ResponseApartmentData but with status-specific types.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseApartmentStatus constructor(
    val id: String,
    val lastChanged: Date?,
    val attributes: ResponseApartmentStatusAttributes?,
    val included: ResponseApartmentStatusIncluded?,
)
