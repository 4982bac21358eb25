/*
 * A stateless provider reached through a lazily created shared holder instance. Each get returns a
 * new ApplicationStore.
 */
package app.di.providers;

import app.data.realm.ApplicationStore;

import javax.inject.Provider;

public final class AdapterProvider implements Provider<ApplicationStore> {
    public static final class SingletonHolder {
        public static final AdapterProvider instance = new AdapterProvider();
    }

    @Override
    public ApplicationStore get() {
        return new ApplicationStore();
    }

}
