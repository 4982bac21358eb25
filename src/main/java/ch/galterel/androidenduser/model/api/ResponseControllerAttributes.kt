/*
 * Wraps a single nullable name used as the attributes of ResponseController.
 */
package ch.galterel.androidenduser.model.api

data class ResponseControllerAttributes(val name: String?)
