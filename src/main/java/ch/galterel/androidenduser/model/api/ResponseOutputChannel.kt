/*
 * Pairs a required channel id with optional attributes and hardware settings.
 */
package ch.galterel.androidenduser.model.api

data class ResponseOutputChannel(val id: String, val attributes: ResponseOutputChannelAttributes?, val hardwareSettings: ResponseOutputChannelHardwareSettings?)
