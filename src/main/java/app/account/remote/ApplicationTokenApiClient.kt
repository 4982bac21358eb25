package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ApplicationToken
import io.reactivex.Observable
import retrofit2.Response

/**
 * The ApartmentTokenApi for the session's current environment: each call goes through the API
 * that ApiGateway holds for it at that moment.
 */
class ApplicationTokenApiClient(private val apiProvider: ApiGateway) : ApartmentTokenApi {

    override fun createApartmentApplicationToken(id: String, body: ApplicationToken): Observable<Response<Void>> =
        apiProvider.getApi(ApartmentTokenApi::class.java).createApartmentApplicationToken(id, body)
}
