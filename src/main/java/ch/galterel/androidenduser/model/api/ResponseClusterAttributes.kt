/*
 * Immutable value holder for a cluster's name, order id and application type, each of which may be
 * null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseClusterAttributes(val name: String?, val orderId: Int?, val applicationType: String?)
