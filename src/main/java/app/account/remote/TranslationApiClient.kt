package app.account.remote

import app.di.ApiGateway
import io.reactivex.Observable
import retrofit2.Response

/**
 * The LocaleApi (translations) for the session's current environment: each call goes through the
 * API that ApiGateway holds for it at that moment.
 */
class TranslationApiClient(private val apiProvider: ApiGateway) : LocaleApi {

    override fun getLocales(languageCode: String, modelName: String): Observable<Response<Map<String, String>>> =
        apiProvider.getApi(LocaleApi::class.java).getLocales(languageCode, modelName)
}
