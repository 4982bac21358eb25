package app.account.remote

import app.repository.SessionTokens
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the session's apartment id into an apartments/{id} path whose id was left empty, so a call
 * made before its caller knew the apartment still names the current one.
 */
class ApartmentPathInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val segments = request.url.pathSegments
        val index = segments.indexOf("apartments") + 1
        val apartmentId = SessionTokens.apartmentId
        if (index == 0 || apartmentId.isEmpty() || index < segments.size && segments[index].isNotEmpty()) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().apply {
            if (index < segments.size) setPathSegment(index, apartmentId) else addPathSegment(apartmentId)
        }.build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
