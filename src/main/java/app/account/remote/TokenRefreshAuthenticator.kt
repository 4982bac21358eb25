package app.account.remote

import app.account.data.AccountTokenRepository
import app.home.RsaCipher
import app.repository.SessionTokens
import ch.galterel.androidenduser.model.ds.Token
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.HashMap

/**
 * Answers a 401 to a request made with the access token: it gets a new access token with the
 * refresh token (accessmanagement/token, grant refresh_token), stores it with the account and in
 * SessionTokens, and repeats the request with it. Requests made with another token, a missing
 * refresh token or a failed refresh give up (null), as does a second 401 for the same call.
 */
class TokenRefreshAuthenticator(
    private val refreshApiHolder: RefreshApiHolder,
    private val encryptor: RsaCipher,
    private val accountService: AccountTokenRepository
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val authorization = response.request.header("Authorization") ?: return null
        if (response.priorResponse != null) {
            return null
        }
        synchronized(this) {
            val usedToken = authorization.removePrefix("Bearer ")
            if (usedToken.isEmpty() || usedToken == SessionTokens.localToken) {
                return null
            }
            // Another call has refreshed the token meanwhile.
            if (usedToken != SessionTokens.accessToken && SessionTokens.accessToken.isNotEmpty()) {
                return withToken(response.request, SessionTokens.accessToken)
            }
            val refreshToken = SessionTokens.refreshToken
            if (refreshToken.isEmpty()) {
                return null
            }
            val params = HashMap<String, String>()
            params["grant_type"] = "refresh_token"
            params["refresh_token"] = refreshToken
            val body = refreshApiHolder.api
                .requestAccessTokenCall("application/x-www-form-urlencoded", params)
                .execute()
                .body() ?: return null
            val token = Token.fromApi(body, encryptor)
            // The new token keeps the home names, the selected apartment and the local tokens of
            // the one it replaces.
            val previous = accountService.getToken(accountService.userSharedPrefsSource.sessionId)
            if (previous != null) {
                token.homeName = previous.homeName
                if (previous.selectedApartmentId.isNotEmpty()) {
                    token.selectedApartmentId = previous.selectedApartmentId
                }
                val refreshed = token.apartments
                token.apartments = refreshed.map { apartment ->
                    val old = previous.getApartment(apartment.apartmentId)
                    if (old == null) apartment
                    else apartment.copy(homeName = old.homeName ?: apartment.homeName,
                        encryptedLocalToken = old.encryptedLocalToken)
                } + previous.apartments.filter { old -> refreshed.none { it.apartmentId == old.apartmentId } }
            }
            accountService.saveToken(token)
            accountService.fillCurrentTokenHolder(token)
            return withToken(response.request, token.accessToken)
        }
    }

    private fun withToken(request: Request, accessToken: String): Request =
        request.newBuilder().header("Authorization", "Bearer $accessToken").build()
}
