/*
 * Emits the parsed ResponseTokenV2 of a form POST as an Observable.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseTokenV2

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Handles fetching authentication tokens from the server
 */
interface TokenApi {

    /**
     * Each map entry becomes one form-encoded body field; the caller supplies the Content-Type
     * header value.
     */
    @FormUrlEncoded
    @POST("accessmanagement/token")
    fun requestAccessToken(@Header("Content-Type") contentType: String,
                           @FieldMap params: HashMap<String, String>):
            io.reactivex.Observable<ResponseTokenV2>

}
