/*
 * Holds the optional numeric value nested in a metering entry's attributes.
 */
package ch.galterel.androidenduser.model.api

data class ResponseMeteringAttributes(val value: Double?)
