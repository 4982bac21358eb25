package app.account.remote

import app.di.ApiGateway
import app.repository.DssConnectionState
import app.repository.SessionTokens

/**
 * Hands out the TokenCallApi that TokenRefreshAuthenticator refreshes the access token with, for
 * the session's current environment. It is rebuilt whenever the environment or the cloud address
 * setting changes.
 */
class RefreshApiHolder(private val apiProvider: ApiGateway) {

    private var builtFor: String? = null
    private var tokenCallApi: TokenCallApi? = null

    val api: TokenCallApi
        @Synchronized get() {
            val key = SessionTokens.environment.toString() + "|" + DssConnectionState.cloudConfig + "|" + DssConnectionState.localAddress
            val current = tokenCallApi
            if (current != null && key == builtFor) {
                return current
            }
            val created = apiProvider.retrofitFactory
                .create(SessionTokens.environment, ApiUrls.ApiEndpoint.REFRESH_TOKEN, null, null)
                .createRetrofit()
                .create(TokenCallApi::class.java)
            tokenCallApi = created
            builtFor = key
            return created
        }
}
