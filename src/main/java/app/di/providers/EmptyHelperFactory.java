/*
 * Returns a new CookieSaveInterceptor on each get() call. It takes no constructor arguments, so
 * nothing is resolved first.
 */
package app.di.providers;

import app.account.remote.CookieSaveInterceptor;

import javax.inject.Provider;

public final class EmptyHelperFactory implements Provider {
    public final AssistedFactoriesModule module;

    public EmptyHelperFactory(AssistedFactoriesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CookieSaveInterceptor();
    }
}
