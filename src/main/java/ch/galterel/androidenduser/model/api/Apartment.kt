/*
 * API apartment resource with nullable attributes and empty-string defaults for id and type.
 */
package ch.galterel.androidenduser.model.api

data class Apartment(
    var attributes: ApartmentAttributes?,
    var id: String = "",
    var type: String = ""
)
