package app.account.remote

import app.di.ApiGateway

/**
 * Hands out the TokenApi (the account's access tokens) for the session's current environment.
 * ApiGateway refuses the token APIs, so this builds its own.
 */
class ApiProviderHolder(apiProvider: ApiGateway) :
    EnvironmentApiHolder<TokenApi>(apiProvider, ApiUrls.ApiEndpoint.ACCOUNT, TokenApi::class.java)
