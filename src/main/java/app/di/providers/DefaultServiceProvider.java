/*
 * Returns a new ApiKeyInterceptor on each get call. The module serves only a null check, which
 * throws NullPointerException before anything is built.
 */
package app.di.providers;

import app.account.remote.ApiKeyInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class DefaultServiceProvider implements Provider<ApiKeyInterceptor> {
    public final AssistedFactoriesModule component;

    public DefaultServiceProvider(AssistedFactoriesModule component) {
        this.component = component;
    }

    @Override
    public ApiKeyInterceptor get() {
        Objects.requireNonNull(component);
        return new ApiKeyInterceptor();
    }

}
