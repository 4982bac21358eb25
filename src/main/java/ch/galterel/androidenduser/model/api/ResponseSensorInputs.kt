/*
 * Pairs a required sensor input id with its nullable attributes object.
 */
package ch.galterel.androidenduser.model.api

data class ResponseSensorInputs(
    val id: String,
    val attributes: ResponseSensorInputsAttributes?
 )
