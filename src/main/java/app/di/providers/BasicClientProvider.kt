/*
 * Builds a new OkHttpClient on each get call from injected providers. Requests pass through the
 * API key interceptor, the token refresh authenticator answers authentication challenges, and TLS
 * is set from the given socket factory, first trust manager and hostname verifier. Redirects are
 * turned off, so 3xx responses reach the caller unchanged.
 */
package app.di.providers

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
 * Provides the [OkHttpClient] that does not follow redirects, runs the auth header interceptor
 * and uses the given authenticator, TrustManager, SSL socket factory and hostname verifier.
 */
class BasicClientProvider(
    private val module: AssistedFactoriesModule,
    private val authHeaderInterceptor: Provider<ApiKeyInterceptor>,
    private val addCookiesInterceptor: Provider<SessionHeaderInterceptor>,
    private val receivedCookiesInterceptor: Provider<CookieSaveInterceptor>,
    private val authenticator: Provider<TokenRefreshAuthenticator>,
    private val trustManagers: Provider<Array<TrustManager>>,
    private val sslSocketFactory: Provider<SSLSocketFactory>,
    private val hostnameVerifier: Provider<HostnameVerifier>
) : Provider<OkHttpClient> {

    /**
     * Every provider is resolved once per call and nothing is cached, so each call returns a
     * separate client with its own connection pool.
     */
    override fun get(): OkHttpClient {
        val authHeader = authHeaderInterceptor.get()
        // The cookie interceptors are obtained but not added to this client.
        addCookiesInterceptor.get()
        receivedCookiesInterceptor.get()
        val clientAuthenticator = authenticator.get()
        // Only the first trust manager is used, and it must be an X509TrustManager. Any other type
        // makes the cast in the builder throw ClassCastException, and an empty array throws an
        // index error.
        val managers = trustManagers.get()
        val factory = sslSocketFactory.get()
        val verifier = hostnameVerifier.get()
        // Connects and reads time out after 10 seconds, and writes after 30.
        return OkHttpClient.Builder()
            .followRedirects(false)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(authHeader)
            .authenticator(clientAuthenticator)
            .sslSocketFactory(factory, managers[0] as X509TrustManager)
            .hostnameVerifier(verifier)
            .build()
    }
}
