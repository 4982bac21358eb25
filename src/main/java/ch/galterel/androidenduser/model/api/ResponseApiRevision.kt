/*
 * Pairs id and type strings with non-null attributes, and data class equality compares all three.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApiRevision(
    val id: String,
    val type: String,
    val attributes: ResponseApiRevisionAttributes
)
