/*
 * Holds the state list, where null differs from an empty list.
 */
package ch.galterel.androidenduser.model.api

data class ResponseUserDefinedStates(val userDefinedStates: List<ResponseUserDefinedState>?)
