/*
 * Posts to the same token endpoint as TokenApi with the same arguments, but returns a Retrofit
 * Call, which can run synchronously with execute() or be queued with enqueue().
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseTokenV2

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenCallApi {

    @FormUrlEncoded
    @POST("accessmanagement/token")
    fun requestAccessTokenCall(@Header("Content-Type") contentType: String,
                               @FieldMap params: HashMap<String, String>):
            Call<ResponseTokenV2>

}
