/*
 * Describes one sensor input: its naming and usage text, plus a nullable numeric min, max and
 * resolution.
 */
package ch.galterel.androidenduser.model.api

data class ResponseSensorInputsAttributes(
    val technicalName: String?,
    val type: String?,
    val name: String?,
    val usage: String?,
    val min: Double?,
    val max: Double?,
    val resolution: Double?,
    )
