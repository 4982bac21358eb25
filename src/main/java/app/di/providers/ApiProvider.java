/*
 * Builds an ApiGateway from the injected RetrofitCreator.Factory, the default API environment and
 * a null third argument, creating a new gateway on each get call.
 */
package app.di.providers;

import app.di.ApiGateway;
import app.di.RetrofitCreator;
import ch.galterel.androidenduser.model.APIEnvironment;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiProvider implements Provider<ApiGateway> {
    public final AssistedFactoriesModule component;
    public final Provider<RetrofitCreator.Factory> retrofitCreatorFactoryProvider;

    public ApiProvider(AssistedFactoriesModule component, Provider<RetrofitCreator.Factory> retrofitCreatorFactoryProvider) {
        this.component = component;
        this.retrofitCreatorFactoryProvider = retrofitCreatorFactoryProvider;
    }

    @Override
    public ApiGateway get() {
        RetrofitCreator.Factory retrofitCreatorFactory = retrofitCreatorFactoryProvider.get();
        // The module is only null-checked. The factory provider has already run by the time a null
        // module throws NullPointerException here.
        Objects.requireNonNull(component);
        return new ApiGateway(retrofitCreatorFactory, APIEnvironment.Companion.getDEFAULT_ENVIRONMENT(), null);
    }

}
