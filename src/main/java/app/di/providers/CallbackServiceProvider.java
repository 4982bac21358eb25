/*
 * Wraps the ApiGateway from its provider in a new ZoneStateApi on each get. The gateway is fetched
 * before the module's null check, so a null module fails only after the gateway is created.
 */
package app.di.providers;

import app.account.remote.ZoneStateApi;
import app.di.ApiGateway;

import java.util.Objects;

import javax.inject.Provider;

public final class CallbackServiceProvider implements Provider<ZoneStateApi> {
    public final AssistedFactoriesModule component;
    public final Provider<ApiGateway> apiProvider;

    public CallbackServiceProvider(
        AssistedFactoriesModule component, Provider<ApiGateway> apiProvider) {
        this.component = component;
        this.apiProvider = apiProvider;
    }

    @Override
    public ZoneStateApi get() {
        ApiGateway api = apiProvider.get();
        Objects.requireNonNull(component);
        return new ZoneStateApi(api);
    }

}
