package app.account.remote

import app.di.ApiGateway
import app.repository.DssConnectionState
import app.repository.SessionTokens

/**
 * Hands out the TokenApi (the account's access tokens) for the session's current environment.
 * ApiGateway refuses the token APIs, so this builds its own and rebuilds it whenever the
 * environment or the cloud address setting changes.
 */
class ApiProviderHolder(private val apiProvider: ApiGateway) {

    private var builtFor: String? = null
    private var tokenApi: TokenApi? = null

    val api: TokenApi
        @Synchronized get() {
            val key = SessionTokens.environment.toString() + "|" + DssConnectionState.cloudConfig + "|" + DssConnectionState.localAddress
            val current = tokenApi
            if (current != null && key == builtFor) {
                return current
            }
            val created = apiProvider.retrofitFactory
                .create(SessionTokens.environment, ApiUrls.ApiEndpoint.ACCOUNT, null, null)
                .createRetrofit()
                .create(TokenApi::class.java)
            tokenApi = created
            builtFor = key
            return created
        }
}
