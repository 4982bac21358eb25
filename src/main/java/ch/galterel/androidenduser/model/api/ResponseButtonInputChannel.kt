/*
 * Links a required id to attributes that may be null and need checking before use.
 */
package ch.galterel.androidenduser.model.api

data class ResponseButtonInputChannel(
    val id: String,
    val attributes: ResponseButtonInputChannelAttributes?
)
