/*
 * Creates a new UserDefinedStateApiClient on each get call, around the ApiGateway fetched from its
 * provider. A null module throws NullPointerException only after that gateway has already been
 * fetched.
 */
package app.di.providers;

import app.account.remote.UserDefinedStateApiClient;
import app.di.ApiGateway;

import java.util.Objects;

import javax.inject.Provider;

public final class DsServiceProvider implements Provider<UserDefinedStateApiClient> {
    public final AssistedFactoriesModule component;
    public final Provider<ApiGateway> apiProvider;

    public DsServiceProvider(AssistedFactoriesModule component, Provider<ApiGateway> apiProvider) {
        this.component = component;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserDefinedStateApiClient get() {
        ApiGateway api = apiProvider.get();
        Objects.requireNonNull(component);
        return new UserDefinedStateApiClient(api);
    }

}
