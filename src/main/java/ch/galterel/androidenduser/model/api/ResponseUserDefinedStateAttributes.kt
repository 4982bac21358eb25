/*
 * Optional display details of a user-defined state, where every field may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseUserDefinedStateAttributes(val name: String?,
                                      val setName: String?,
                                      val resetName: String?,
                                      val visibleForUsers: Boolean?
)
