/*
 * Builds a new OkHttpClient on each get call. Its requests pass through the apartment path,
 * session header and cookie save interceptors, and the library DigestAuthenticator answers
 * authentication challenges. TLS is set from the injected socket factory, first trust manager and
 * hostname verifier. Redirects are left at OkHttp's default of being followed.
 */
package app.di.providers

import app.account.remote.ApartmentPathInterceptor
import app.account.remote.CookieSaveInterceptor
import app.account.remote.SessionHeaderInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Provides the [OkHttpClient] that runs the apartment path and cookie interceptors, answers
 * authentication challenges with the digest authenticator and uses the given TrustManager,
 * SSL socket factory and hostname verifier.
 */
class DigestClientProvider(
    private val module: AssistedFactoriesModule,
    private val apartmentPathInterceptor: Provider<ApartmentPathInterceptor>,
    private val addCookiesInterceptor: Provider<SessionHeaderInterceptor>,
    private val receivedCookiesInterceptor: Provider<CookieSaveInterceptor>,
    private val digestAuthenticator: Provider<com.burgstaller.okhttp.digest.DigestAuthenticator>,
    private val trustManagers: Provider<Array<TrustManager>>,
    private val sslSocketFactory: Provider<SSLSocketFactory>,
    private val hostnameVerifier: Provider<HostnameVerifier>
) : Provider<OkHttpClient> {

    /**
     * OkHttp runs application interceptors in the order they are added on the way out, and in
     * reverse on the way back. Requests meet apartment path first and cookie save last, and
     * responses reach cookie save first.
     */
    override fun get(): OkHttpClient {
        val apartmentPath = apartmentPathInterceptor.get()
        val addCookies = addCookiesInterceptor.get()
        val receivedCookies = receivedCookiesInterceptor.get()
        val digest = digestAuthenticator.get()
        // The first trust manager must be an X509TrustManager for the cast below to succeed. An
        // empty array fails with an index error.
        val managers = trustManagers.get()
        val factory = sslSocketFactory.get()
        val verifier = hostnameVerifier.get()
        // Connects and reads time out after 10 seconds, and writes after 30.
        return OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(apartmentPath)
            .addInterceptor(addCookies)
            .addInterceptor(receivedCookies)
            .authenticator(digest)
            .sslSocketFactory(factory, managers[0] as X509TrustManager)
            .hostnameVerifier(verifier)
            .build()
    }
}
