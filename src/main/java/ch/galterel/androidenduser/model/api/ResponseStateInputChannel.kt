/*
 * Pairs a state input channel's id with its nullable attributes and hardware settings.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStateInputChannel(
    val id: String,
    val attributes: ResponseStateInputChannelAttributes?,
    val hardwareSettings: ResponseStateInputChannelHardwareSettings?,
)
