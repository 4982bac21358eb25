/*
 * Holds two required integer counts, additions and removals, and neither can be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApiRevisionAttributes(
    val additions: Int,
    val removals: Int
)
