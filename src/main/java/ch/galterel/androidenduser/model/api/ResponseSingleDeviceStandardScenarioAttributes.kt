/*
 * Scenario attributes naming an action and a dsDevice, all three fields nullable.
 */
package ch.galterel.androidenduser.model.api

data class ResponseSingleDeviceStandardScenarioAttributes
(
    val name: OptionNameResponse?,
    val actionId: String?,
    val dsDevice: String?
) : ResponseScenarioAttributes()
