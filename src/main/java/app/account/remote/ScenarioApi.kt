/*
 * Lists, creates, persists, invokes, patches and deletes an apartment's scenarios. Four invoke
 * methods post to the same apartments/{id}/scenarios/invoke path and differ only in the request
 * type sent as the body, so the server tells them apart by body content alone. Only getScenarios
 * is marked @Enveloped, and only createApplicationScenario wraps its result in a Response. The
 * others emit the converted body and surface non-2xx answers as errors.
 */
package app.account.remote

import ch.galterel.androidenduser.model.api.RequestCreateApplicationScenario
import ch.galterel.androidenduser.model.api.RequestDismissAlarm
import ch.galterel.androidenduser.model.api.RequestInvokeAreaAction
import ch.galterel.androidenduser.model.api.RequestInvokeDefaultScenario
import ch.galterel.androidenduser.model.api.RequestInvokeDeviceAction
import ch.galterel.androidenduser.model.api.ResponseScenarios
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ScenarioApi {

    @Enveloped
    @GET("apartments/{id}/scenarios")
    fun getScenarios(@Path("id") apartmentId: String):
            io.reactivex.Observable<ResponseScenarios>

    /**
     * Returns Response<Unit> so the caller can read the status and headers of the creation, unlike
     * persistApplicationScenario, which emits only the body.
     */
    @POST("apartments/{id}/scenarios")
    fun createApplicationScenario(@Path("id") apartmentId: String,
                                  @Body body: RequestCreateApplicationScenario):
            io.reactivex.Observable<Response<Unit>>

    /**
     * Takes the same request type as creation, plus the id of an existing scenario in the path.
     */
    @POST("apartments/{id}/scenarios/{scenarioId}/persist")
    fun persistApplicationScenario(@Path("id") apartmentId: String,
                                   @Path("scenarioId") scenarioId: String,
                                   @Body body: RequestCreateApplicationScenario):
            io.reactivex.Observable<Unit>

    @POST("apartments/{id}/scenarios/{scenarioId}/invoke")
    fun invokeScenario(@Path("id") apartmentId: String,
                       @Path("scenarioId") scenarioId: String):
            io.reactivex.Observable<Unit>

    @POST("apartments/{id}/scenarios/invoke")
    fun invokeAreaAction(@Path("id") apartmentId: String,
                         @Body body: RequestInvokeAreaAction):
            io.reactivex.Observable<Unit>

    @POST("apartments/{id}/scenarios/invoke")
    fun invokeDefaultScenario(@Path("id") apartmentId: String,
                              @Body body: RequestInvokeDefaultScenario):
            io.reactivex.Observable<Unit>

    @POST("apartments/{id}/scenarios/invoke")
    fun invokeDeviceAction(@Path("id") apartmentId: String,
                           @Body body: RequestInvokeDeviceAction):
            io.reactivex.Observable<Unit>

    @POST("apartments/{id}/scenarios/invoke")
    fun invokeDismissAlarm(@Path("id") apartmentId: String,
                           @Body body: RequestDismissAlarm):
            io.reactivex.Observable<Unit>

    /**
     * Retrofit URL-encodes both path ids before inserting them.
     */
    @DELETE("apartments/{id}/scenarios/{scenarioId}")
    fun deleteScenario(@Path("id") apartmentId: String,
                       @Path("scenarioId") scenarioId: String):
            io.reactivex.Observable<Unit>

    /**
     * Sends a list of string-valued state patches, so several fields can change in one request.
     */
    @PATCH("apartments/{id}/scenarios/{scenarioId}")
    fun patchScenario(@Path("id") apartmentId: String,
                      @Path("scenarioId") scenarioId: String,
                      @Body body: List<StatePatch<String>>):
            io.reactivex.Observable<Unit>

}
