package app.account.remote

import ch.galterel.androidenduser.model.api.adapters.Enveloped

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Fetches the locale strings of a model in a given language from the API.
 */
interface LocaleApi {

    /**
     * The response maps string keys to localized text; both path segments are URL-encoded by
     * Retrofit.
     */
    @Enveloped
    @GET("locales/{language}/{model}")
    fun getLocales(@Path("language") languageCode: String,
                   @Path("model") modelName: String):
            io.reactivex.Observable<Response<Map<String, String>>>

}
