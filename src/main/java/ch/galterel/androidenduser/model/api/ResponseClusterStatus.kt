/*
 * Pairs a required id and type with optional status attributes, compared by value as a data class.
 */
package ch.galterel.androidenduser.model.api

data class ResponseClusterStatus(val id: String, val type: String, val attributes: ResponseClusterStatusAttributes?)
