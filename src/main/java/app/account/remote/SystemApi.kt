/*
 * Its paths lie outside the apartments tree, under json/system and api/v1/apartment. Every call
 * wraps its result in a Response, so status and headers stay readable.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ApplicationToken
import ch.galterel.androidenduser.model.api.ResponseDssVersion

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Handles system-wide services like retrieving the dSS version, logging in and interacting
 * with the apartment
 */
interface SystemApi {

    @GET("json/system/version")
    fun getVersion(): io.reactivex.Observable<Response<ResponseDssVersion>>

    /**
     * Retrofit URL-encodes username but inserts password as given, so callers must encode the
     * password first.
     */
    @GET("json/system/login")
    fun login(@Query(value = "username") username: String,
              @Query(value = "password", encoded = true) password: String):
            io.reactivex.Observable<Response<String>>

    @POST("api/v1/apartment/applicationTokens")
    fun createApplicationToken(@Body body: ApplicationToken): io.reactivex.Observable<Response<Void>>

}
