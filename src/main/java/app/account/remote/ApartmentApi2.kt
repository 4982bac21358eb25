package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseApartmentData
import ch.galterel.androidenduser.model.api.ResponseApartmentStatus
import ch.galterel.androidenduser.model.api.ResponseApiRevision
import ch.galterel.androidenduser.model.api.ResponseConnectionStatus
import io.reactivex.Observable

/**
 * The ApartmentApi for the session's current environment and local address: each call goes
 * through the API that ApiGateway holds for them at that moment.
 */
class ApartmentApi2(private val apiProvider: ApiGateway) : ApartmentApi {

    private val api: ApartmentApi
        get() = apiProvider.getApi2(ApartmentApi::class.java)

    override fun getApartment(id: String, includedList: String): Observable<ResponseApartmentData> =
        api.getApartment(id, includedList)

    override fun getApartmentStatus(id: String, includedList: String): Observable<ResponseApartmentStatus> =
        api.getApartmentStatus(id, includedList)

    override fun getConnectionStatus(id: String): Observable<ResponseConnectionStatus> =
        api.getConnectionStatus(id)

    override fun getApiRevision(id: String): Observable<ResponseApiRevision> =
        api.getApiRevision(id)
}
