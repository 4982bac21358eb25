/*
 * Holds a product info record: id, type, lastChanged kept as a raw string, and nullable
 * attributes.
 */
package ch.galterel.androidenduser.model.api

data class ResponseProductInfoData (
    val id: String?,
    val type: String?,
    val lastChanged: String?,
    val attributes: ResponseProductInfoAttributes?
)
