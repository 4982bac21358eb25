/*
 * Returns a new OptionalProvider on each get() call. It takes no constructor arguments, so no
 * other binding is consulted.
 */
package app.di.providers;

import network.error.OptionalProvider;

import javax.inject.Provider;

public final class OptionalFactory implements Provider {
    public final AssistedFactoriesModule module;

    public OptionalFactory(AssistedFactoriesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new OptionalProvider();
    }
}
