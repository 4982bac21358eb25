package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseMeteringValues
import io.reactivex.Observable
import retrofit2.Response

/**
 * The MeteringApi for the session's current environment and local address: each call goes
 * through the API that ApiGateway holds for them at that moment.
 */
class GatewayMeteringApi(private val apiProvider: ApiGateway) : MeteringApi {

    override fun getMeteringValues(id: String): Observable<Response<ResponseMeteringValues>> =
        apiProvider.getApi(MeteringApi::class.java).getMeteringValues(id)
}
