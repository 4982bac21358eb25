/*
 * Supplies a new RetrofitCreatorFactoryImpl on every get and hands over the five providers
 * themselves, so their values are fetched later, inside each create call.
 */
package app.di;

import javax.inject.Provider;

import network.error.OptionalProvider;

public final class RetrofitCreatorFactoryProvider implements Provider<RetrofitCreatorFactoryImpl> {
    public final Provider<okhttp3.OkHttpClient> authClientProvider;
    public final Provider<okhttp3.OkHttpClient> clientProvider;
    public final Provider<okhttp3.OkHttpClient> redirectClientProvider;
    public final Provider<OptionalProvider> rxJava2CallAdapterFactoryProvider;
    public final Provider<com.squareup.moshi.Moshi> moshiProvider;

    /**
     * Parameters come in this order: adapter factory, with-auth, without-auth and
     * disabled-redirect clients, then Moshi. The client providers share a type, so a misordered
     * call compiles but wires the wrong client.
     */
    public RetrofitCreatorFactoryProvider(
        Provider<OptionalProvider> rxJava2CallAdapterFactoryProvider, Provider<okhttp3.OkHttpClient> authClientProvider, Provider<okhttp3.OkHttpClient> clientProvider, Provider<okhttp3.OkHttpClient> redirectClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
        this.authClientProvider = authClientProvider;
        this.clientProvider = clientProvider;
        this.redirectClientProvider = redirectClientProvider;
        this.moshiProvider = moshiProvider;

    }

    @Override
    public RetrofitCreatorFactoryImpl get() {
        return new RetrofitCreatorFactoryImpl(rxJava2CallAdapterFactoryProvider, authClientProvider, clientProvider, redirectClientProvider, moshiProvider);
    }

}
