package app.account.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends back the cookies that CookieSaveInterceptor kept for the request's host and port (the
 * local home server's login session), unless the request sets its own Cookie header.
 */
class SessionHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val saved = CookieSaveInterceptor.cookies[request.url.host + ":" + request.url.port]
        if (saved.isNullOrEmpty() || request.header("Cookie") != null) {
            return chain.proceed(request)
        }
        val cookieHeader = saved.entries.joinToString("; ") { it.key + "=" + it.value }
        return chain.proceed(request.newBuilder().header("Cookie", cookieHeader).build())
    }
}
