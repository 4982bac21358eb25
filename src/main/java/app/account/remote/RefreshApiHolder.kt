package app.account.remote

import app.di.ApiGateway

/**
 * Hands out the TokenCallApi that TokenRefreshAuthenticator refreshes the access token with, for
 * the session's current environment.
 */
class RefreshApiHolder(apiProvider: ApiGateway) :
    EnvironmentApiHolder<TokenCallApi>(apiProvider, ApiUrls.ApiEndpoint.REFRESH_TOKEN, TokenCallApi::class.java)
