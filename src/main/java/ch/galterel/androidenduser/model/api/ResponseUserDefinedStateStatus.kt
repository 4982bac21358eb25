/*
 * Pairs a state's id and type with its optional status attributes.
 */
package ch.galterel.androidenduser.model.api

data class ResponseUserDefinedStateStatus(val id: String,
                                     val type: String,
                                     val attributes: ResponseUserDefinedStateStatusAttributes?)
