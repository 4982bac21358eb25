/*
 * Function block details read via Moshi, where every field, including each channel list, may be
 * null.
 */
package ch.galterel.androidenduser.model.api

import com.squareup.moshi.Json

data class ResponseFunctionBlockAttributes(
    @Json(name = "submodule") val submoduleId: String?,
    val name: String?,
    val deviceAdapter: String?,
    val zone: String?,
    val technicalName: String?,
    val active: Boolean?,
    @Json(name = "_groups") val groups: List<Int>?,
    val sensorInputs: List<ResponseSensorInputs>?,
    val outputs: List<ResponseOutputChannel>?,
    val buttonInputs: List<ResponseButtonInputChannel>?,
    val stateInputs: List<ResponseStateInputChannel>?,
)
