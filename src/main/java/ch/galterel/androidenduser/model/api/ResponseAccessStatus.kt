/*
 * Access status response; absent is nullable, so readers must handle null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseAccessStatus(
        val absent: Boolean?
)
