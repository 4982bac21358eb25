/*
 * Lists an apartment's zones and patches one zone with string-valued state patches.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseZones
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ZoneApi {

    @Enveloped
    @GET("apartments/{id}/zones")
    fun getZones(@Path("id") apartmentId: String): io.reactivex.Observable<ResponseZones>

    /**
     * Targets the zone itself rather than its status sub-path, which ZoneStatusApi patches with
     * numeric or boolean values instead.
     */
    @PATCH("apartments/{id}/zones/{zoneId}")
    fun patchZone(@Path("id") apartmentId: String,
                  @Path("zoneId") zoneId: String,
                  @Body body: List<StatePatch<String>>): io.reactivex.Observable<Unit>

}
