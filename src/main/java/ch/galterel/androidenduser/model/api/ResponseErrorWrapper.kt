/*
 * Wraps an optional ResponseError, read from an error field.
 */
package ch.galterel.androidenduser.model.api

data class ResponseErrorWrapper (
    val error: ResponseError?
)
