/*
 * Wraps a nullable list of ResponseController, so callers must tell a null list apart from an
 * empty one.
 */
package ch.galterel.androidenduser.model.api

data class ResponseControllers(val controllers: List<ResponseController>?)
