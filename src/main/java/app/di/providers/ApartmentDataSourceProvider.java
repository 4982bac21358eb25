/*
 * Creates a new UserDefinedStateStore on every get() call, with no dependencies to resolve.
 */
package app.di.providers;

import app.data.realm.UserDefinedStateStore;

import javax.inject.Provider;

public final class ApartmentDataSourceProvider implements Provider {
    @Override public Object get() {
        return new UserDefinedStateStore();
    }

    /**
     * The JVM creates this one shared provider when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final ApartmentDataSourceProvider instance = new ApartmentDataSourceProvider();
    }
}
