/*
 * Reports one scenario's status; only id is required, and terminatesAt is a java.util.Date.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseScenarioStatus (
    val id: String,
    val name: String?,
    val completed: Double?,
    val terminatesAt: Date?,
    val status: String?
)
