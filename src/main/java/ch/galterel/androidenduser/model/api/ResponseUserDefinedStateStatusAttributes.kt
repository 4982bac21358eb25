/*
 * Wraps one nullable status text for a user-defined state.
 */
package ch.galterel.androidenduser.model.api

data class ResponseUserDefinedStateStatusAttributes(val status: String?)
