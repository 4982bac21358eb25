/*
 * A stateless provider with a lazily initialized shared holder instance. Every get call constructs
 * a new ErrorEventSource.
 */
package app.di.providers;

import network.error.ErrorEventSource;

import javax.inject.Provider;

public final class MapperProvider implements Provider<ErrorEventSource> {
    public static final class SingletonHolder {
        public static final MapperProvider instance = new MapperProvider();
    }

    @Override
    public ErrorEventSource get() {
        return new ErrorEventSource();
    }

}
