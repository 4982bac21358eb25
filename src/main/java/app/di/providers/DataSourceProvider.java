/*
 * Creates a new ApartmentStatusCleaner on every get() call; nothing needs to be injected.
 */
package app.di.providers;

import app.data.realm.ApartmentStatusCleaner;

import javax.inject.Provider;

public final class DataSourceProvider implements Provider {
    @Override public Object get() {
        return new ApartmentStatusCleaner();
    }

    /**
     * The JVM creates this one shared provider when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final DataSourceProvider instance = new DataSourceProvider();
    }
}
