/*
 * One patch step with a path and a typed value; Moshi maps operation to the JSON key "op".
 */
package ch.galterel.androidenduser.model.api

import com.squareup.moshi.Json

data class StatePatch<T>(
    @Json(name = "op")
    val operation: String,
    val path: String,
    val value: T
)
