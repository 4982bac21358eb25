/*
 * Temperature status with a nullable mode text and a nullable eco-preferred flag.
 */
package ch.galterel.androidenduser.model.api

data class ResponseTemperatureStatus(val mode: String?,
                                     val ecoPreferred: Boolean?
)
