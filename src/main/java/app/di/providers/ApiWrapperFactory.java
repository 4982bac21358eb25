/*
 * Creates a ProductInfoApi around the ApiGateway taken from the injected provider. Each get() call
 * builds a new wrapper and asks the provider again.
 */
package app.di.providers;

import app.di.ApiGateway;
import app.account.remote.ProductInfoApi;

import javax.inject.Provider;

public final class ApiWrapperFactory implements Provider {
    public final AssistedFactoriesModule module;

    public final Provider<ApiGateway> apiProvider;

    public ApiWrapperFactory(AssistedFactoriesModule module, Provider<ApiGateway> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        ApiGateway apiProvider = this.apiProvider.get();
        return new ProductInfoApi(apiProvider);
    }
}
