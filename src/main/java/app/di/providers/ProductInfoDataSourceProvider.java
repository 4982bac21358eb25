/*
 * Creates a new ProductInfoTask on every get() call, with no dependencies.
 */
package app.di.providers;

import app.data.realm.ProductInfoTask;

import javax.inject.Provider;

public final class ProductInfoDataSourceProvider implements Provider {
    @Override public Object get() {
        return new ProductInfoTask();
    }

    /**
     * The JVM creates this one shared provider when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final ProductInfoDataSourceProvider instance = new ProductInfoDataSourceProvider();
    }
}
