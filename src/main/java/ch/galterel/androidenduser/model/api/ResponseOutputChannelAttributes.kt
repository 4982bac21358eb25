/*
 * Holds an output channel's attributes, with every field nullable, including numeric min, max and
 * resolution as Double.
 */
package ch.galterel.androidenduser.model.api

data class ResponseOutputChannelAttributes(
    val technicalName: String?,
    val type: String?,
    val max: Double?,
    val resolution: Double?,
    val min: Double?,
    val function: String?,
    val mode: String?,
    val name: String?
    )
