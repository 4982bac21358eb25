/*
 * Returns the SingleToArrayAdapter factory exposed by that adapter's companion object. No new
 * object is created here; each call hands back whatever the companion returns.
 */
package app.di.providers;

import ch.galterel.androidenduser.model.api.adapters.SingleToArrayAdapter;

import javax.inject.Provider;

public final class SingleToArrayFactoryProvider implements Provider {
    public final AssistedFactoriesModule module;

    public SingleToArrayFactoryProvider(AssistedFactoriesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Object factory = SingleToArrayAdapter.Companion.getFACTORY();
        // A null factory is turned into a NullPointerException right away, so the injection graph
        // never receives null for this binding.
        if (factory != null) {
            return factory;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
