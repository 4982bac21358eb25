/*
 * Nullable scenario attributes: a name, an actionId and several string lists.
 */
package ch.galterel.androidenduser.model.api

/**
 * Calls ResponseScenarioAttributes' no-argument constructor, so it fits wherever that type is
 * expected.
 */
data class ResponseUserScenarioAttributes(val name: String?,
                                          val actionId: String?,
                                          val zones: List<String>?,
                                          val applicationTypes: List<String>?,
                                          val dsDevices: List<String>?,
                                          val submodules: List<String>?
) : ResponseScenarioAttributes()
