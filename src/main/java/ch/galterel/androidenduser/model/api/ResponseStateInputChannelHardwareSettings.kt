/*
 * Holds an input channel's mode and its turn-on and turn-off delays, all of them nullable.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStateInputChannelHardwareSettings(
    val mode: String?,
    val turnOnDelay: Double?,
    val turnOffDelay: Double?
)
