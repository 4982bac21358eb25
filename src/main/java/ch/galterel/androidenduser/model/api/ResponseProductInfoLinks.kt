/*
 * Holds three nullable link strings for a product: description, info and vdcConfiguration.
 */
package ch.galterel.androidenduser.model.api

data class ResponseProductInfoLinks(
    val description: String?,
    val info: String?,
    val vdcConfiguration: String?
)
