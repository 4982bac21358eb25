package app.account.remote

import app.repository.DssConnectionState
import ch.galterel.androidenduser.model.APIEnvironment

/**
 * Builds the base URLs of the APIs from the environment and the address settings.
 *
 * The cloud host is DssConnectionState.cloudConfig when that is set, else the environment's own
 * host. The LOCAL environment has no host of its own: it takes cloudConfig, else the local home
 * server's address (DssConnectionState.localAddress), so setting either one points the calls at a
 * server on this machine; with neither (no local server found) it is a reserved name that never
 * resolves, so the calls fail as with an unreachable server. Both are "host" or "host:port"; a
 * local server's address without a port gets port 8080.
 */
object ApiUrls {

    private const val LOCAL_SERVER_PORT = 8080
    private const val NO_LOCAL_SERVER = "no-local-server.invalid"

    /**
     * RetrofitCreator picks the HTTP client, the call adapter and the base URL by the position of
     * these constants, so their order must not change.
     */
    enum class ApiEndpoint {
        // 0: the local home server's own API (SystemApi), digest credentials, URL from cloudConfig
        AUTHENTICATION,
        // 1: the client that does not follow redirects; EnvironmentNotificationApi always passes its URL
        NOTIFICATION,
        // 2: the local home server when it is usable, else the cloud
        BACKEND,
        // 3: no call adapter, for TokenCallApi's Call
        REFRESH_TOKEN,
        // 4: always the cloud
        ALWAYS_REMOTE,
        // 5
        TRANSLATION,
        // 6: no auth header, for TokenApi
        ACCOUNT,
        // 7
        PRODUCTINFO
    }

    /**
     * https://host + path, where host is cloudConfig, else DssConnectionState.cloudConfig, else
     * the environment's host.
     */
    fun buildUrl(environment: APIEnvironment, cloudConfig: String?, path: String): String {
        val host = when {
            !cloudConfig.isNullOrBlank() -> cloudConfig
            !DssConnectionState.cloudConfig.isNullOrBlank() -> DssConnectionState.cloudConfig
            else -> cloudHost(environment)
        }
        return "https://" + host + path
    }

    /**
     * The local home server's API at address, or the cloud's (/v1/) when there is no address.
     */
    fun buildLocalUrl(environment: APIEnvironment, address: String?): String {
        if (address.isNullOrBlank()) {
            return buildUrl(environment, null, "/v1/")
        }
        return "https://" + withPort(address) + "/api/v1/"
    }

    private fun cloudHost(environment: APIEnvironment): String = when (environment) {
        APIEnvironment.LOCAL -> withPort(DssConnectionState.localAddress ?: NO_LOCAL_SERVER)
        APIEnvironment.DEBUG, APIEnvironment.DEVELOPMENT -> "dev.devapi.vendor.example"
        APIEnvironment.TESTING -> "alpha.devapi.vendor.example"
        APIEnvironment.FIELDTEST -> "beta.devapi.vendor.example"
        APIEnvironment.PRODUCTION -> "main.api.vendor.example"
    }

    // A local server's address without a port gets the port the local server listens on.
    private fun withPort(address: String): String =
        if (address.contains(':')) address else "$address:$LOCAL_SERVER_PORT"
}
