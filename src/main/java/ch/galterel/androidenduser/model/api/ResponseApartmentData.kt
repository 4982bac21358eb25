/*
 * Immutable value for one apartment: a required id, plus timestamp, attributes and included
 * records that may each be null.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseApartmentData constructor(
    val lastChanged: Date?,
    val id: String,
    val attributes: ResponseApartmentAttributes?,
    val included: ResponseApartmentIncluded?
)
