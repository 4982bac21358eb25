/*
 * Creates a new ScenarioTask on every get() call, with no dependencies.
 */
package app.di.providers;

import app.data.realm.ScenarioTask;

import javax.inject.Provider;

public final class StaticDataSourceProvider implements Provider {
    @Override public Object get() {
        return new ScenarioTask();
    }

    /**
     * The JVM creates this one shared provider when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final StaticDataSourceProvider instance = new StaticDataSourceProvider();
    }
}
