/*
 * Wraps one nullable attributes object taken from a response.
 */
package ch.galterel.androidenduser.model.api

data class ResponsedSServer(val attributes: ResponsedSServerAttributes?)
