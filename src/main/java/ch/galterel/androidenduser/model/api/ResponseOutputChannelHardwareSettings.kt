/*
 * Holds hardware settings as a nullable list of integer groups plus a nullable mode.
 */
package ch.galterel.androidenduser.model.api

data class ResponseOutputChannelHardwareSettings(
    val groups: List<Int>?,
    val mode: String?
)
