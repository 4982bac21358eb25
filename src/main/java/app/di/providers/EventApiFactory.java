/*
 * Creates an ApiProviderHolder around the ApiGateway from the injected provider. Each get() call
 * resolves the gateway again and returns a new holder.
 */
package app.di.providers;

import app.account.remote.ApiProviderHolder;
import app.di.ApiGateway;

import javax.inject.Provider;

public final class EventApiFactory implements Provider {
    public final AssistedFactoriesModule module;

    public final Provider<ApiGateway> apiProvider;

    public EventApiFactory(AssistedFactoriesModule module, Provider<ApiGateway> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        ApiGateway apiProvider = this.apiProvider.get();
        return new ApiProviderHolder(apiProvider);
    }
}
