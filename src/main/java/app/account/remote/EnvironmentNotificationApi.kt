package app.account.remote

import app.di.ApiGateway
import app.repository.SessionTokens
import ch.galterel.androidenduser.model.api.NotificationRegistrationDto
import io.reactivex.Single
import retrofit2.Response

/**
 * The NotificationApi for the session's current environment. Its endpoint's client does not
 * follow redirects, so connectWebsocket's answer keeps the hub's address in its Location header.
 * The base URL is always ApiUrls' cloud URL for the environment and the address settings, built
 * again whenever they change.
 */
class EnvironmentNotificationApi(private val apiProvider: ApiGateway) : NotificationApi {

    private var builtFor: String? = null
    private var notificationApi: NotificationApi? = null

    private val api: NotificationApi
        @Synchronized get() {
            val environment = SessionTokens.environment
            val baseUrl = ApiUrls.buildUrl(environment, null, "/v1/")
            val current = notificationApi
            if (current != null && baseUrl == builtFor) {
                return current
            }
            val created = apiProvider.retrofitFactory
                .create(environment, ApiUrls.ApiEndpoint.NOTIFICATION, baseUrl, null)
                .createRetrofit()
                .create(NotificationApi::class.java)
            notificationApi = created
            builtFor = baseUrl
            return created
        }

    override fun putNotificationReceivers(apartmentId: String, body: NotificationRegistrationDto): Single<Response<Unit>> =
        api.putNotificationReceivers(apartmentId, body)

    override fun connectWebsocket(apartmentId: String, receiverId: String, appKey: String): Single<Response<Unit>> =
        api.connectWebsocket(apartmentId, receiverId, appKey)

    override fun optionsWebsocket(apartmentId: String, receiverId: String, appKey: String): Single<Response<Unit>> =
        api.optionsWebsocket(apartmentId, receiverId, appKey)
}
