/*
 * A stateless provider with a lazily initialized shared holder instance. Every get call constructs
 * and returns a new StateService.
 */
package app.di.providers;

import ch.galterel.androidenduser.common.StateService;

import javax.inject.Provider;

public final class StateServiceProvider implements Provider<StateService> {
    public static final class SingletonHolder {
        public static final StateServiceProvider instance = new StateServiceProvider();
    }

    @Override
    public StateService get() {
        return new StateService();
    }

}
