package app.account.remote

import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the cookies that responses set (the local home server's login session), per host and port,
 * for SessionHeaderInterceptor to send back.
 */
class CookieSaveInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val url = response.request.url
        for (header in response.headers("Set-Cookie")) {
            val cookie = Cookie.parse(url, header) ?: continue
            val saved = cookies.getOrPut(url.host + ":" + url.port) { ConcurrentHashMap() }
            if (cookie.expiresAt < System.currentTimeMillis()) {
                saved.remove(cookie.name)
            } else {
                saved[cookie.name] = cookie.value
            }
        }
        return response
    }

    companion object {
        /** "host:port" to the cookies (name to value) received from it. */
        @JvmField
        val cookies = ConcurrentHashMap<String, MutableMap<String, String>>()
    }
}
