/*
 * Creates a new ZoneStore on every get() call, with no dependencies.
 */
package app.di.providers;

import app.data.realm.ZoneStore;

import javax.inject.Provider;

public final class FeatureDataSourceProvider implements Provider {
    @Override public Object get() {
        return new ZoneStore();
    }

    /**
     * The JVM creates this one shared provider when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final FeatureDataSourceProvider instance = new FeatureDataSourceProvider();
    }
}
