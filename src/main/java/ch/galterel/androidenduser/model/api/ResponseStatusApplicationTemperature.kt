/*
 * Carries a temperature application's status, adding mode, setpoint, control value, scene and eco,
 * setback and cooling flags, all nullable.
 */
package ch.galterel.androidenduser.model.api

data class ResponseStatusApplicationTemperature(
    override val id: String,
    override val status: String?,
    val mode: String?,
    val setpoint: Float?,
    val controlValue: Float?,
    val lastCalledScene: String?,
    val setbackRequested: Boolean?,
    val ecoPreferred: Boolean?,
    val passiveCooling: Boolean?
) : ResponseStatusApplication(id, status)
