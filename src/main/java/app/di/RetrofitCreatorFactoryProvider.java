package app.di;

import javax.inject.Provider;

import network.error.OptionalProvider;

public final class RetrofitCreatorFactoryProvider implements Provider<RetrofitCreatorFactoryImpl> {
    public final Provider<r0.e0> authClientProvider;
    public final Provider<r0.e0> clientProvider;
    public final Provider<r0.e0> redirectClientProvider;
    public final Provider<OptionalProvider> rxJava2CallAdapterFactoryProvider;
    public final Provider<m0.n.a.f0> moshiProvider;

    /**
     * Parameters do not follow the field order. The call adapter provider comes first, matching
     * RetrofitCreatorFactoryImpl's constructor.
     */
    public RetrofitCreatorFactoryProvider(
        Provider<OptionalProvider> rxJava2CallAdapterFactoryProvider, Provider<r0.e0> authClientProvider, Provider<r0.e0> clientProvider, Provider<r0.e0> redirectClientProvider, Provider<m0.n.a.f0> moshiProvider) {
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
        this.authClientProvider = authClientProvider;
        this.clientProvider = clientProvider;
        this.redirectClientProvider = redirectClientProvider;
        this.moshiProvider = moshiProvider;

    }

    @Override
    public RetrofitCreatorFactoryImpl get() {
        // Each call returns a new factory wrapping the same five providers.
        return new RetrofitCreatorFactoryImpl(rxJava2CallAdapterFactoryProvider, authClientProvider, clientProvider, redirectClientProvider, moshiProvider);
    }

}
