/*
 * Creates an ApplicationTokenApiClient over the ApiGateway from the injected provider. The gateway
 * is looked up on each get() call, and every call returns a new client.
 */
package app.di.providers;

import app.account.remote.ApplicationTokenApiClient;
import app.di.ApiGateway;

import javax.inject.Provider;

public final class DeviceApiFactory implements Provider {
    public final AssistedFactoriesModule module;

    public final Provider<ApiGateway> apiProvider;

    public DeviceApiFactory(AssistedFactoriesModule module, Provider<ApiGateway> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        ApiGateway apiProvider = this.apiProvider.get();
        return new ApplicationTokenApiClient(apiProvider);
    }
}
