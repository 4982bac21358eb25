/*
 * Carries one function block; unlike a floor, its type is required.
 */
package ch.galterel.androidenduser.model.api

data class ResponseFunctionBlock(
    val id: String,
    val type: String,
    val attributes: ResponseFunctionBlockAttributes?,
)
