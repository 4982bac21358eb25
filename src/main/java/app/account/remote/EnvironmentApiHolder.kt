package app.account.remote

import app.di.ApiGateway
import app.repository.DssConnectionState
import app.repository.SessionTokens

/**
 * Hands out the API of the given type and endpoint for the session's current environment. It is
 * rebuilt whenever the environment or the cloud address setting changes.
 */
open class EnvironmentApiHolder<T : Any>(
    private val apiProvider: ApiGateway,
    private val endpoint: ApiUrls.ApiEndpoint,
    private val type: Class<T>
) {

    private var builtFor: String? = null
    private var built: T? = null

    val api: T
        @Synchronized get() {
            val key = SessionTokens.environment.toString() + "|" + DssConnectionState.cloudConfig + "|" + DssConnectionState.localAddress
            val current = built
            if (current != null && key == builtFor) {
                return current
            }
            val created = apiProvider.retrofitFactory
                .create(SessionTokens.environment, endpoint, null, null)
                .createRetrofit()
                .create(type)
            built = created
            builtFor = key
            return created
        }
}
