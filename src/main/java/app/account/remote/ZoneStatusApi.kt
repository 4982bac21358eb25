/*
 * Sends status patches for zones and applications; each method fixes the value type of its
 * StatePatch list.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.StatePatch

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Controls the status of zones and applications
 */
interface ZoneStatusApi {

    @PATCH("apartments/{id}/zones/{zoneId}/status")
    fun patchZoneDoubleStatus(@Path("id") apartmentId: String,
                              @Path("zoneId") zoneId: String,
                              @Body body: List<StatePatch<Double>>):
            io.reactivex.Observable<Unit>

    /**
     * Uses the same path as patchZoneDoubleStatus; the separate method exists because the list's
     * element type decides how values are serialized, for example true rather than 1.0.
     */
    @PATCH("apartments/{id}/zones/{zoneId}/status")
    fun patchZoneBooleanStatus(@Path("id") apartmentId: String,
                               @Path("zoneId") zoneId: String,
                               @Body body: List<StatePatch<Boolean>>):
            io.reactivex.Observable<Unit>

    /**
     * Patches the application itself, with no /status suffix, using numeric values.
     */
    @PATCH("apartments/{id}/applications/{applicationId}")
    fun patchApplicationStatus(@Path("id") apartmentId: String,
                              @Path("applicationId") applicationId: String,
                              @Body body: List<StatePatch<Double>>):
            io.reactivex.Observable<Unit>

}
