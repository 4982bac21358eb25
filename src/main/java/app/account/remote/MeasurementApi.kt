/*
 * Fetches historical measurements for an apartment's installation; Retrofit URL-encodes filter and
 * apply, sends addMissingValues as true or false, and the Response wrapper exposes the HTTP
 * status.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.ResponseHistoricalMeasurements

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MeasurementApi {

    @GET("apartments/{id}/installation/measurements")
    fun getHistoricalMeasurements(@Path("id") id: String,
                                  @Query("filter") filter: String,
                                  @Query("apply") apply: String,
                                  @Query("addMissingValues") includeMissingValues: Boolean,
                                  @Query("timezoneOffset") timezoneOffset: Int):
            io.reactivex.Observable<Response<ResponseHistoricalMeasurements>>

}
