package app.account.remote

import ch.galterel.androidenduser.model.api.StatePatch

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Controls the status of zones and applications
 */
interface ZoneStatusApi {

    /**
     * Both zone status methods hit the same endpoint. They differ only in the JSON value type of
     * each patch.
     */
    @PATCH("apartments/{id}/zones/{zoneId}/status")
    fun patchZoneDoubleStatus(@Path("id") apartmentId: String,
                              @Path("zoneId") zoneId: String,
                              @Body body: List<StatePatch<Double>>):
            o0.b.n<q0.r>

    @PATCH("apartments/{id}/zones/{zoneId}/status")
    fun patchZoneBooleanStatus(@Path("id") apartmentId: String,
                               @Path("zoneId") zoneId: String,
                               @Body body: List<StatePatch<Boolean>>):
            o0.b.n<q0.r>

    /**
     * Targets the application resource directly rather than a /status sub-path, unlike the zone
     * methods.
     */
    @PATCH("apartments/{id}/applications/{applicationId}")
    fun patchApplicationStatus(@Path("id") apartmentId: String,
                              @Path("applicationId") applicationId: String,
                              @Body body: List<StatePatch<Double>>):
            o0.b.n<q0.r>

}
