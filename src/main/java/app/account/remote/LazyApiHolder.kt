package app.account.remote

import app.di.ApiGateway
import ch.galterel.androidenduser.model.APIEnvironment
import com.burgstaller.okhttp.digest.Credentials

/**
 * Holds the local home server's SystemApi. It is only built when a connection to a local server
 * starts (createApi), since the server's address is not known before; until then api is null.
 */
class LazyApiHolder(private val apiProvider: ApiGateway) {

    @JvmField
    var api: SystemApi? = null

    /**
     * Builds the SystemApi for the LOCAL environment's address with the given digest credentials
     * (null for none), keeps it in api and returns it.
     */
    fun createApi(credentials: Credentials?): SystemApi {
        val systemApi = apiProvider.retrofitFactory
            .create(APIEnvironment.LOCAL, ApiUrls.ApiEndpoint.AUTHENTICATION, null, credentials)
            .createRetrofit()
            .create(SystemApi::class.java)
        api = systemApi
        return systemApi
    }
}
