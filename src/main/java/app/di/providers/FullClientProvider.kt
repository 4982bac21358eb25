/*
 * Builds a new OkHttpClient on each get call. Requests pass through the API key interceptor and
 * then the apartment path interceptor, and the token refresh authenticator answers authentication
 * challenges. TLS is set from the injected socket factory, first trust manager and hostname
 * verifier. Redirects keep OkHttp's default, and the read timeout is 30 seconds rather than the 10
 * used by the other two client providers.
 */
package app.di.providers

import app.account.remote.ApartmentPathInterceptor
import app.account.remote.ApiKeyInterceptor
import app.account.remote.CookieSaveInterceptor
import app.account.remote.SessionHeaderInterceptor
import app.account.remote.TokenRefreshAuthenticator
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Provides the [OkHttpClient] that runs the auth header and apartment path interceptors and
 * uses the given authenticator, TrustManager, SSL socket factory and hostname verifier.
 */
class FullClientProvider(
    private val module: AssistedFactoriesModule,
    private val authHeaderInterceptor: Provider<ApiKeyInterceptor>,
    private val addCookiesInterceptor: Provider<SessionHeaderInterceptor>,
    private val receivedCookiesInterceptor: Provider<CookieSaveInterceptor>,
    private val apartmentPathInterceptor: Provider<ApartmentPathInterceptor>,
    private val authenticator: Provider<TokenRefreshAuthenticator>,
    private val trustManagers: Provider<Array<TrustManager>>,
    private val sslSocketFactory: Provider<SSLSocketFactory>,
    private val hostnameVerifier: Provider<HostnameVerifier>
) : Provider<OkHttpClient> {

    /**
     * Each provider is resolved anew per call, so every returned client is independent and has its
     * own connection pool.
     */
    override fun get(): OkHttpClient {
        val authHeader = authHeaderInterceptor.get()
        // The cookie interceptors are obtained but not added to this client.
        addCookiesInterceptor.get()
        receivedCookiesInterceptor.get()
        // Added after the API key interceptor, so it sees each outgoing request second.
        val apartmentPath = apartmentPathInterceptor.get()
        val clientAuthenticator = authenticator.get()
        // Only the first trust manager is used, and the cast below needs it to be an
        // X509TrustManager. An empty array fails with an index error.
        val managers = trustManagers.get()
        val factory = sslSocketFactory.get()
        val verifier = hostnameVerifier.get()
        // Connects time out after 10 seconds, and reads and writes after 30.
        return OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(authHeader)
            .addInterceptor(apartmentPath)
            .authenticator(clientAuthenticator)
            .sslSocketFactory(factory, managers[0] as X509TrustManager)
            .hostnameVerifier(verifier)
            .build()
    }
}
