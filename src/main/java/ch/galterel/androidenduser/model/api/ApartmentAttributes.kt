/*
 * Apartment attributes from the API; feed may be null and name defaults to empty.
 */
package ch.galterel.androidenduser.model.api

data class ApartmentAttributes(
    var feed: String? = null,
    var name: String = ""
)
