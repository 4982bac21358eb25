/*
 * Controller record with a required id, a nullable type, and attributes that carry just an
 * optional name.
 */
package ch.galterel.androidenduser.model.api

data class ResponseController(val id: String, val type: String?, val attributes: ResponseControllerAttributes?)
