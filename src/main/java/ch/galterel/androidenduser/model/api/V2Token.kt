/*
 * Mutable holder of user name fields that default to null, plus an apartments list that must be
 * given.
 */
package ch.galterel.androidenduser.model.api

class V2Token (
    var username: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var salutation: String? = null,
    var apartments: List<Apartment>
)
