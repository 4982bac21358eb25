package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseAllDevices
import ch.galterel.androidenduser.model.api.StatePatch
import io.reactivex.Observable

/**
 * The DeviceApi (an apartment's devices) for the session's current environment and local
 * address: each call goes through the API that ApiGateway holds for them at that moment.
 */
class ApartmentApiClient(private val apiProvider: ApiGateway) : DeviceApi {

    private val api: DeviceApi
        get() = apiProvider.getApi(DeviceApi::class.java)

    override fun getApartmentDevices(apartmentId: String, includedList: String): Observable<ResponseAllDevices> =
        api.getApartmentDevices(apartmentId, includedList)

    override fun patchDeviceStatus(apartmentId: String, deviceId: String, body: List<StatePatch<Double>>): Observable<Unit> =
        api.patchDeviceStatus(apartmentId, deviceId, body)
}
