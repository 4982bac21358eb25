package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.api.ResponseUserDefinedStates
import ch.galterel.androidenduser.model.api.StatePatch
import io.reactivex.Observable

/**
 * The UserDefinedStateApi for the session's current environment and local address: each call goes
 * through the API that ApiGateway holds for them at that moment.
 */
class UserDefinedStateApiClient(private val apiProvider: ApiGateway) : UserDefinedStateApi {

    private val api: UserDefinedStateApi
        get() = apiProvider.getApi(UserDefinedStateApi::class.java)

    override fun getUserDefinedStates(apartmentId: String): Observable<ResponseUserDefinedStates> =
        api.getUserDefinedStates(apartmentId)

    override fun patchUserDefinedStateStatus(apartmentId: String, udsId: String, body: List<StatePatch<String>>): Observable<Unit> =
        api.patchUserDefinedStateStatus(apartmentId, udsId, body)
}
