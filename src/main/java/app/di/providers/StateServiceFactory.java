/*
 * Creates a new PendingStateStore on every get() call. Holder.INSTANCE offers one shared factory,
 * since the factory itself has no state.
 */
package app.di.providers;

import app.account.data.PendingStateStore;

import javax.inject.Provider;

public final class StateServiceFactory implements Provider {
    public static final class Holder {
        public static final StateServiceFactory INSTANCE = new StateServiceFactory();
    }

    @Override
    public Object get() {
        return new PendingStateStore();
    }
}
