/*
 * Fetches current metering values for an apartment's installation, marked @Enveloped and wrapped
 * in a Response so the HTTP status stays visible.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseMeteringValues
import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface MeteringApi {

    @Enveloped
    @GET("apartments/{id}/installation/meterings/values")
    fun getMeteringValues(@Path("id") id: String): io.reactivex.Observable<Response<ResponseMeteringValues>>

}
