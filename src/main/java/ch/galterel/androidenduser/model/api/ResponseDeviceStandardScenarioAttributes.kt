/*
 * Holds a nullable name, action id and dsDevice as a ResponseScenarioAttributes subtype.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceStandardScenarioAttributes(
    val name: String?,
    val actionId: String?,
    val dsDevice: String?
) : ResponseScenarioAttributes()
