package app.account.remote

import app.repository.DssConnectionState
import app.repository.SessionTokens
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <token>" to each request: the local token when the request goes to
 * the usable local home server, the access token otherwise. A request that already carries an
 * Authorization header, or a missing token, leaves the request as it is.
 */
class ApiKeyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        val localAddress = DssConnectionState.instance.usableLocalAddress
        val toLocalServer = localAddress != null &&
            ApiUrls.buildLocalUrl(SessionTokens.environment, localAddress).toHttpUrl().let {
                it.host == request.url.host && it.port == request.url.port
            }
        val token = if (toLocalServer) SessionTokens.localToken else SessionTokens.accessToken
        if (token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
