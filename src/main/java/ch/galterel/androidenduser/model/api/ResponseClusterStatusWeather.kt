/*
 * Holds two nullable flags, wind and hail, where null stays distinct from false.
 */
package ch.galterel.androidenduser.model.api

data class ResponseClusterStatusWeather(val wind: Boolean?, val hail: Boolean?)
