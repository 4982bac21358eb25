/*
 * Holds a state input channel's name, technicalName and type, any of which may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStateInputChannelAttributes(
    val name: String?,
    val technicalName: String?,
    val type: String?,
)
