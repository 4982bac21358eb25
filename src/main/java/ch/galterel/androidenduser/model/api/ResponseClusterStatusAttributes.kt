/*
 * Groups optional weather flags with a nullable operations-locked flag, and either may be absent.
 */
package ch.galterel.androidenduser.model.api

data class ResponseClusterStatusAttributes(val weather: ResponseClusterStatusWeather?, val operationsLocked: Boolean?)
