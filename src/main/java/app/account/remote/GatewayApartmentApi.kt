/*
 * Passes each ApartmentApi and ScenarioApi call, with its arguments unchanged, to the
 * implementation that ApiGateway.getApi returns for that interface. The api and scenarios getters
 * have no backing field, so the gateway is asked again on every call. A change of environment or
 * local address between two calls therefore needs no new instance of this class. Apartment reads
 * go through api, while scenario listing, creation, invocation, patching and deletion go through
 * scenarios. The returned Observables are handed back as they are, so their errors and threading
 * come from the delegate.
 */
package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseApartmentData
import ch.galterel.androidenduser.model.api.ResponseApartmentStatus
import ch.galterel.androidenduser.model.api.ResponseApiRevision
import ch.galterel.androidenduser.model.api.ResponseConnectionStatus
import ch.galterel.androidenduser.model.api.RequestCreateApplicationScenario
import ch.galterel.androidenduser.model.api.RequestDismissAlarm
import ch.galterel.androidenduser.model.api.RequestInvokeAreaAction
import ch.galterel.androidenduser.model.api.RequestInvokeDefaultScenario
import ch.galterel.androidenduser.model.api.RequestInvokeDeviceAction
import ch.galterel.androidenduser.model.api.ResponseScenarios
import ch.galterel.androidenduser.model.api.StatePatch
import io.reactivex.Observable
import retrofit2.Response

/**
 * The ApartmentApi and ScenarioApi for the session's current environment and local address: each
 * call goes through the API that ApiGateway holds for them at that moment.
 */
class GatewayApartmentApi(private val apiProvider: ApiGateway) : ApartmentApi, ScenarioApi {

    /**
     * Computed property: each read calls apiProvider.getApi, so no ApartmentApi reference is kept
     * between calls.
     */
    private val api: ApartmentApi
        get() = apiProvider.getApi(ApartmentApi::class.java)

    override fun getApartment(id: String, includedList: String): Observable<ResponseApartmentData> =
        api.getApartment(id, includedList)

    override fun getApartmentStatus(id: String, includedList: String): Observable<ResponseApartmentStatus> =
        api.getApartmentStatus(id, includedList)

    override fun getConnectionStatus(id: String): Observable<ResponseConnectionStatus> =
        api.getConnectionStatus(id)

    override fun getApiRevision(id: String): Observable<ResponseApiRevision> =
        api.getApiRevision(id)

    /**
     * Looked up separately from api, so the gateway alone decides which implementation serves
     * ScenarioApi.
     */
    private val scenarios: ScenarioApi
        get() = apiProvider.getApi(ScenarioApi::class.java)

    override fun getScenarios(apartmentId: String): Observable<ResponseScenarios> =
        scenarios.getScenarios(apartmentId)

    /**
     * Unlike the other scenario calls, which emit Unit, this keeps the raw Response, so callers
     * can read the status and headers of the creation answer.
     */
    override fun createApplicationScenario(apartmentId: String, body: RequestCreateApplicationScenario): Observable<Response<Unit>> =
        scenarios.createApplicationScenario(apartmentId, body)

    /**
     * Uses the same request body type as createApplicationScenario but also takes the scenarioId
     * of the scenario to persist.
     */
    override fun persistApplicationScenario(apartmentId: String, scenarioId: String, body: RequestCreateApplicationScenario): Observable<Unit> =
        scenarios.persistApplicationScenario(apartmentId, scenarioId, body)

    override fun invokeScenario(apartmentId: String, scenarioId: String): Observable<Unit> =
        scenarios.invokeScenario(apartmentId, scenarioId)

    override fun invokeAreaAction(apartmentId: String, body: RequestInvokeAreaAction): Observable<Unit> =
        scenarios.invokeAreaAction(apartmentId, body)

    override fun invokeDefaultScenario(apartmentId: String, body: RequestInvokeDefaultScenario): Observable<Unit> =
        scenarios.invokeDefaultScenario(apartmentId, body)

    override fun invokeDeviceAction(apartmentId: String, body: RequestInvokeDeviceAction): Observable<Unit> =
        scenarios.invokeDeviceAction(apartmentId, body)

    override fun invokeDismissAlarm(apartmentId: String, body: RequestDismissAlarm): Observable<Unit> =
        scenarios.invokeDismissAlarm(apartmentId, body)

    override fun deleteScenario(apartmentId: String, scenarioId: String): Observable<Unit> =
        scenarios.deleteScenario(apartmentId, scenarioId)

    /**
     * These patches carry String values, while patchDeviceStatus in ApartmentApiClient sends
     * Double values.
     */
    override fun patchScenario(apartmentId: String, scenarioId: String, body: List<StatePatch<String>>): Observable<Unit> =
        scenarios.patchScenario(apartmentId, scenarioId, body)
}
