package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseZones
import ch.galterel.androidenduser.model.api.StatePatch
import io.reactivex.Observable

/**
 * The ZoneApi for the session's current environment and local address: each call goes through
 * the API that ApiGateway holds for them at that moment.
 */
class ZoneApiClient(private val apiProvider: ApiGateway) : ZoneApi {

    private val api: ZoneApi
        get() = apiProvider.getApi(ZoneApi::class.java)

    override fun getZones(apartmentId: String): Observable<ResponseZones> = api.getZones(apartmentId)

    override fun patchZone(apartmentId: String, zoneId: String, body: List<StatePatch<String>>): Observable<Unit> =
        api.patchZone(apartmentId, zoneId, body)
}
