/*
 * Attributes of an application token, holding only its required name.
 */
package ch.galterel.androidenduser.model.api

data class ApplicationTokenDataAttributes (
        val name : String
)
