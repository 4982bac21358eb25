/*
 * Builds a new InstalledAppRepository on every get() call from the injected context, so repeated
 * calls give separate repositories, each with its own cached lookups.
 */
package app.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class InstalledAppRepositoryProvider implements Provider {
    public final Provider<Context> contextProvider;

    public InstalledAppRepositoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new InstalledAppRepository(context);
    }
}
