/*
 * Returns a new SessionHeaderInterceptor on each get() call. It needs no dependencies, so no
 * provider is consulted.
 */
package app.di.providers;

import app.account.remote.SessionHeaderInterceptor;

import javax.inject.Provider;

public final class EmptyApiFactory implements Provider {
    public final AssistedFactoriesModule module;

    public EmptyApiFactory(AssistedFactoriesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SessionHeaderInterceptor();
    }
}
