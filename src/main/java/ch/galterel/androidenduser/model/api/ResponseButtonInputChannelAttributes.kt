/*
 * Describes a button input channel with five fields, all nullable, including an integer channel
 * number.
 */
package ch.galterel.androidenduser.model.api

data class ResponseButtonInputChannelAttributes(
    val technicalName: String?,
    val type: String?,
    val name: String?,
    val mode: String?,
    val channel: Int?
)
