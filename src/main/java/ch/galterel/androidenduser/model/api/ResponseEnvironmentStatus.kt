/*
 * Day-phase flags and sunrise and sunset times, each of which may be absent.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseEnvironmentStatus(
    val daylight: Boolean?,
    val twilight: Boolean?,
    val daynight: Boolean?,
    val sunrise: Date?,
    val sunset: Date?
)
