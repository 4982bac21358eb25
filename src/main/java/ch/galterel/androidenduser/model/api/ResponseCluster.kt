/*
 * Pairs a required id with cluster attributes that may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseCluster(
    val id: String,
    val attributes: ResponseClusterAttributes?
)
