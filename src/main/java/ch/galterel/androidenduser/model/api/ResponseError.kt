/*
 * Error details: type, title, numeric status, detail and instance, each nullable.
 */
package ch.galterel.androidenduser.model.api

data class ResponseError (
    val type: String?,
    val title: String?,
    val status: Int?,
    val detail: String?,
    val instance: String?
)
