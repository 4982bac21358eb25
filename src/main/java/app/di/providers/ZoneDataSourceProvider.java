/*
 * Creates a new TranslationTask on every get() call, with no dependencies.
 */
package app.di.providers;

import app.data.realm.TranslationTask;

import javax.inject.Provider;

public final class ZoneDataSourceProvider implements Provider {
    @Override public Object get() {
        return new TranslationTask();
    }

    /**
     * The JVM creates this one shared provider when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final ZoneDataSourceProvider instance = new ZoneDataSourceProvider();
    }
}
