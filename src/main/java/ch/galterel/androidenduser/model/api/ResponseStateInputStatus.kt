/*
 * Pairs a required input id with a value and a status text that may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStateInputStatus(
    val id: String,
    val value: Double?,
    val status: String?
)
