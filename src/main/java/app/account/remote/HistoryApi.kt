package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseHistoricalMeasurements
import io.reactivex.Observable
import retrofit2.Response

/**
 * The MeasurementApi (measurement history) for the session's current environment: each call goes
 * through the API that ApiGateway holds for it at that moment.
 */
class HistoryApi(private val apiProvider: ApiGateway) : MeasurementApi {

    override fun getHistoricalMeasurements(id: String, filter: String, apply: String,
                                           includeMissingValues: Boolean,
                                           timezoneOffset: Int): Observable<Response<ResponseHistoricalMeasurements>> =
        apiProvider.getApi(MeasurementApi::class.java)
            .getHistoricalMeasurements(id, filter, apply, includeMissingValues, timezoneOffset)
}
