package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseProductInfo
import io.reactivex.Observable
import retrofit2.Response

/**
 * The ArticleApi (product information) for the session's current environment: each call goes
 * through the API that ApiGateway holds for it at that moment.
 */
class ProductInfoApi(private val apiProvider: ApiGateway) : ArticleApi {

    override fun getProductInfo(gtin: String): Observable<Response<ResponseProductInfo>> =
        apiProvider.getApi(ArticleApi::class.java).getProductInfo(gtin)
}
