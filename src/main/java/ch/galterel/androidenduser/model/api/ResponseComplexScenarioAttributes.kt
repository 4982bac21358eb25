/*
 * Extends ResponseScenarioAttributes with a name, an action id and four nullable string lists for
 * zones, application types, dsDevices and submodules.
 */
package ch.galterel.androidenduser.model.api

data class ResponseComplexScenarioAttributes(
    val name: String?, val actionId: String?,
    val zones: List<String>?, val applicationTypes: List<String>?,
    val dsDevices: List<String>?, val submodules: List<String>?
) : ResponseScenarioAttributes()
