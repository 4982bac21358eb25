/*
 * Looks up product information by GTIN on the English article path, wrapped in a Response so
 * callers see the HTTP status.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseProductInfo
import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleApi {

    @Enveloped
    @GET("articles/en/{gtin}")
    fun getProductInfo(@Path("gtin") gtin: String):
            io.reactivex.Observable<Response<ResponseProductInfo>>

}
