/*
 * Creates a new ZoneApiClient on each get call, around the ApiGateway fetched from its provider. A
 * null module throws NullPointerException only after the gateway has been fetched.
 */
package app.di.providers;

import app.account.remote.ZoneApiClient;
import app.di.ApiGateway;

import java.util.Objects;

import javax.inject.Provider;

public final class GatewayServiceProvider implements Provider<ZoneApiClient> {
    public final AssistedFactoriesModule component;
    public final Provider<ApiGateway> apiProvider;

    public GatewayServiceProvider(
        AssistedFactoriesModule component, Provider<ApiGateway> apiProvider) {
        this.component = component;
        this.apiProvider = apiProvider;
    }

    @Override
    public ZoneApiClient get() {
        ApiGateway api = apiProvider.get();
        Objects.requireNonNull(component);
        return new ZoneApiClient(api);
    }

}
