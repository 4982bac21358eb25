/*
 * Creates a new DeviceStore on every get() call, with no dependencies.
 */
package app.di.providers;

import app.data.realm.DeviceStore;

import javax.inject.Provider;

public final class DeviceDataSourceProvider implements Provider {
    @Override public Object get() {
        return new DeviceStore();
    }

    /**
     * The JVM creates this one shared provider when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final DeviceDataSourceProvider instance = new DeviceDataSourceProvider();
    }
}
