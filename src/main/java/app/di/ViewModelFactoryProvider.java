package app.di;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider<ViewModelFactory> {
    public final Provider<Map<Class<? extends l0.o.v>, Provider<l0.o.v>>> viewModelsProvider;

    public ViewModelFactoryProvider(
        Provider<Map<Class<? extends l0.o.v>, Provider<l0.o.v>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The view model map is resolved on every call, so each factory receives the map the
        // provider yields at that moment.
        return new ViewModelFactory(viewModelsProvider.get());
    }

}
