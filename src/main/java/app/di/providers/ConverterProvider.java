/*
 * A stateless provider with a lazily initialized shared holder instance. Every get call constructs
 * a new ApartmentStore.
 */
package app.di.providers;

import app.data.realm.ApartmentStore;

import javax.inject.Provider;

public final class ConverterProvider implements Provider<ApartmentStore> {
    public static final class SingletonHolder {
        public static final ConverterProvider instance = new ConverterProvider();
    }

    @Override
    public ApartmentStore get() {
        return new ApartmentStore();
    }

}
