/*
 * Registers notification receivers for an apartment and reaches one receiver's websocket-connect
 * path with either GET or OPTIONS.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.NotificationRegistrationDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.OPTIONS
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    /**
     * These calls use Single rather than Observable, and each one wraps the full HTTP Response.
     */
    @PUT("notifications/{apartmentId}/receivers")
    fun putNotificationReceivers(@Path("apartmentId") apartmentId: String,
                                 @Body body: NotificationRegistrationDto):
            io.reactivex.Single<Response<Unit>>

    /**
     * Retrofit adds appKey to the query without encoding it, so the caller must pass a value that
     * is already safe for a URL.
     */
    @GET("notifications/{apartmentId}/receivers/{receiverId}/connectWebsocket")
    fun connectWebsocket(@Path("apartmentId") apartmentId: String,
                         @Path("receiverId") receiverId: String,
                         @Query(value = "appKey", encoded = true)
                         appKey: String):
            io.reactivex.Single<Response<Unit>>

    /**
     * Uses the same path and query as connectWebsocket but sends the HTTP OPTIONS method; the Unit
     * body means only the status and headers matter.
     */
    @OPTIONS("notifications/{apartmentId}/receivers/{receiverId}/connectWebsocket")
    fun optionsWebsocket(@Path("apartmentId") apartmentId: String,
                         @Path("receiverId") receiverId: String,
                         @Query(value = "appKey", encoded = true)
                         appKey: String):
            io.reactivex.Single<Response<Unit>>

}
