package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.StatePatch
import io.reactivex.Observable

/**
 * The ZoneStatusApi for the session's current environment and local address: each call goes
 * through the API that ApiGateway holds for them at that moment.
 */
class ZoneStateApi(private val apiProvider: ApiGateway) : ZoneStatusApi {

    private val api: ZoneStatusApi
        get() = apiProvider.getApi(ZoneStatusApi::class.java)

    override fun patchZoneDoubleStatus(apartmentId: String, zoneId: String, body: List<StatePatch<Double>>): Observable<Unit> =
        api.patchZoneDoubleStatus(apartmentId, zoneId, body)

    override fun patchZoneBooleanStatus(apartmentId: String, zoneId: String, body: List<StatePatch<Boolean>>): Observable<Unit> =
        api.patchZoneBooleanStatus(apartmentId, zoneId, body)

    override fun patchApplicationStatus(apartmentId: String, applicationId: String, body: List<StatePatch<Double>>): Observable<Unit> =
        api.patchApplicationStatus(apartmentId, applicationId, body)
}
