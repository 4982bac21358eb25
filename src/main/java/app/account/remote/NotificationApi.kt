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
     * These calls use o0.b.w rather than o0.b.n, and each one wraps the full HTTP Response.
     */
    @PUT("notifications/{apartmentId}/receivers")
    fun putNotificationReceivers(@Path("apartmentId") apartmentId: String,
                                 @Body body: NotificationRegistrationDto):
            o0.b.w<Response<q0.r>>

    /**
     * appKey is inserted unencoded, so the caller must pass it already URL-safe.
     */
    @GET("notifications/{apartmentId}/receivers/{receiverId}/connectWebsocket")
    fun connectWebsocket(@Path("apartmentId") apartmentId: String,
                         @Path("receiverId") receiverId: String,
                         @Query(value = "appKey", encoded = true)
                         appKey: String):
            o0.b.w<Response<q0.r>>

    /**
     * Same path and query as connectWebsocket, but sent with the OPTIONS method.
     */
    @OPTIONS("notifications/{apartmentId}/receivers/{receiverId}/connectWebsocket")
    fun optionsWebsocket(@Path("apartmentId") apartmentId: String,
                         @Path("receiverId") receiverId: String,
                         @Query(value = "appKey", encoded = true)
                         appKey: String):
            o0.b.w<Response<q0.r>>

}
