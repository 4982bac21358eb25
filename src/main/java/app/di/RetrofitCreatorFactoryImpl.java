/*
 * Implements RetrofitCreator.Factory by hand. Each create call pairs the caller's four arguments
 * with one value pulled from each of five providers and builds a new RetrofitCreator. Whether
 * clients, adapter factory and Moshi are shared between creators depends on how those bindings are
 * scoped.
 */
package app.di;

import ch.galterel.androidenduser.model.APIEnvironment;

import network.error.OptionalProvider;
import app.account.remote.ApiUrls;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Creates {@link RetrofitCreator} instances with the injected clients, call adapter factory and Moshi.
 */
public final class RetrofitCreatorFactoryImpl implements RetrofitCreator.Factory {
    /**
     * The three client providers share a type and differ only by name, so only their positions in
     * the constructor and in create keep them apart.
     */
    public final Provider<okhttp3.OkHttpClient> authClientProvider;
    public final Provider<okhttp3.OkHttpClient> clientProvider;
    public final Provider<okhttp3.OkHttpClient> redirectClientProvider;
    public final Provider<OptionalProvider> rxJava2CallAdapterFactoryProvider;
    public final Provider<com.squareup.moshi.Moshi> moshiProvider;

    @Inject
    public RetrofitCreatorFactoryImpl(
        Provider<OptionalProvider> rxJava2CallAdapterFactoryProvider,
        @Named("withAuthHeader")
        Provider<okhttp3.OkHttpClient> authClientProvider,
        @Named("withoutAuthHeader")
        Provider<okhttp3.OkHttpClient> clientProvider,
        @Named("disabledRedirect")
        Provider<okhttp3.OkHttpClient> redirectClientProvider,
        Provider<com.squareup.moshi.Moshi> moshiProvider
    ) {
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
        this.authClientProvider = authClientProvider;
        this.clientProvider = clientProvider;
        this.redirectClientProvider = redirectClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public RetrofitCreator create(
        APIEnvironment environment,
        ApiUrls.ApiEndpoint requestType,
        String baseUrl,
        com.burgstaller.okhttp.digest.Credentials authData
    ) {
        // The argument order must follow the RetrofitCreator constructor: the with-auth client,
        // then without-auth, then disabled-redirect. A swap still compiles.
        return new RetrofitCreator(
            environment,
            requestType,
            baseUrl,
            authData,
            rxJava2CallAdapterFactoryProvider.get(),
            authClientProvider.get(),
            clientProvider.get(),
            redirectClientProvider.get(),
            moshiProvider.get()
        );
    }
}
