/*
 * Settles the HTTP client, call adapter factory and base URL for one endpoint once, at
 * construction, from the ordinals of the request type and environment. createRetrofit then
 * combines them with the injected Moshi and may be called any number of times on the same
 * settings. The caller supplies environment, endpoint, an optional base URL and digest
 * credentials, and the graph supplies the three named clients, the adapter factory and Moshi. A
 * non-null baseUrl skips URL derivation and its log line.
 */
package app.di;


import kotlin.NoWhenBranchMatchedException;
import android.util.Log;

import network.error.OptionalProvider;
import app.repository.DssConnectionState;
import app.account.remote.ApiUrls;
import ch.galterel.androidenduser.model.APIEnvironment;

import com.squareup.inject.assisted.Assisted;
import com.squareup.inject.assisted.AssistedInject;

import javax.inject.Named;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The RetrofitCreator is responsible to create a {@link Retrofit} configured with an HTTP client,
 * MoshiConverterFactory and base url.
 */
public final class RetrofitCreator {
    @AssistedInject.Factory
    public interface Factory {
        public RetrofitCreator create(
            APIEnvironment environment,
            ApiUrls.ApiEndpoint requestType,
            String baseUrl,
            com.burgstaller.okhttp.digest.Credentials authData
        );
    }

    /**
     * Null only for endpoint ordinal 3, in which case createRetrofit registers no adapter and
     * Retrofit keeps its built-in call adapters.
     */
    public final CallAdapter.Factory callAdapterFactory;
    public final okhttp3.OkHttpClient okHttpClient;
    public final String baseUrl;
    public final com.squareup.moshi.Moshi moshi;

    @AssistedInject
    public RetrofitCreator(
        @Assisted
        APIEnvironment environment,
        @Assisted
        ApiUrls.ApiEndpoint requestType,
        @Assisted
        String baseUrl,
        @Assisted
        com.burgstaller.okhttp.digest.Credentials authData,
        OptionalProvider rxJava2CallAdapterFactory,
        @Named("withAuthHeader")
        okhttp3.OkHttpClient okHttpClientWithAuthData,
        @Named("withoutAuthHeader")
        okhttp3.OkHttpClient okHttpClientWithoutAuthData,
        @Named("disabledRedirect")
        okhttp3.OkHttpClient okHttpWithDisabledRedirect,
        com.squareup.moshi.Moshi moshi
    ) {
        this.moshi = moshi;
        // The HTTP client depends on the position of the request type in its enum.
        switch (requestType.ordinal()) {
            case 0:
                // Ordinal 0 is the only case that can carry the caller's credentials into its
                // client.
                this.okHttpClient = addAuthInterceptor(okHttpClientWithoutAuthData, authData);
                break;
            case 1:
                this.okHttpClient = okHttpWithDisabledRedirect;
                break;
            // Passing null makes addAuthInterceptor return the unauthenticated client unchanged.
            case 3:
            case 6:
                this.okHttpClient = addAuthInterceptor(okHttpClientWithoutAuthData, null);
                break;
            // Ordinals 2, 5, 7 and any other value get the client with auth header, so this switch
            // never throws.
            default:
                this.okHttpClient = okHttpClientWithAuthData;
        }

        switch (requestType.ordinal()) {
            // Ordinals 1 and 4 get a fresh RxJava2 factory that subscribes calls on the io
            // scheduler, in place of the injected one.
            case 1:
            case 4:
                this.callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io());
                break;
            case 3:
                this.callAdapterFactory = null;
                break;
            default:
                this.callAdapterFactory = rxJava2CallAdapterFactory;
        }

        // The local address is read for every endpoint here, though only ordinal 2 builds its URL
        // from it, and it is written into the debug log.
        if (baseUrl == null) {
            final ApiUrls apiUrls = ApiUrls.INSTANCE;
            final String usableLocalAddress = DssConnectionState.instance.getUsableLocalAddress();
            switch (requestType.ordinal()) {
                case 0:
                    baseUrl = apiUrls.buildUrl(environment, DssConnectionState.cloudConfig, "/");
                    break;
                case 1: {
                    String host;
                    switch (environment.ordinal()) {
                        case 0:
                            host = "127.0.0.1:8080";
                            break;
                        case 1:
                        case 2:
                            host = "private-dev.devapi.service.example";
                            break;
                        case 3:
                            host = "private-alpha.devapi.service.example";
                            break;
                        case 4:
                            host = "private-beta.devapi.service.example";
                            break;
                        case 5:
                            host = "private.api.service.example";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    baseUrl = "https://" + host + "/v1/";
                    break;
                }
                case 2:
                    baseUrl = apiUrls.buildLocalUrl(environment, usableLocalAddress);
                    break;
                case 3:
                case 6:
                    baseUrl = apiUrls.buildUrl(environment, null, "/v2/");
                    break;
                case 4:
                case 5:
                case 7:
                    baseUrl = apiUrls.buildLocalUrl(environment, null);
                    break;
                // Endpoint ordinals above 7 have no URL rule, so construction fails.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Log.d(ApiUrls.class.getSimpleName(), "Using url for " + environment + ", " + requestType + ", " + usableLocalAddress);
        }
        // Given or derived, the URL is stored as is. Retrofit.Builder.baseUrl in createRetrofit
        // rejects it if it is not a valid HTTP URL or its path does not end in "/".
        this.baseUrl = baseUrl;
    }

    /**
     * Returns a rebuilt client with a new com.burgstaller.okhttp.digest.DigestAuthenticator wrapping authData only when client's authenticator is
     * already an com.burgstaller.okhttp.digest.DigestAuthenticator and authData is non-null. Otherwise returns the same client.
     */
    public final okhttp3.OkHttpClient addAuthInterceptor(okhttp3.OkHttpClient client, com.burgstaller.okhttp.digest.Credentials authData) {
        // The client's existing authenticator type decides, so a client without a digest
        // authenticator keeps what it has even when credentials are given.
        Object authenticator = client.authenticator();
        if (authenticator instanceof com.burgstaller.okhttp.digest.DigestAuthenticator) {
            if (authData != null) {
                okhttp3.OkHttpClient.Builder builder = client.newBuilder();
                builder.authenticator(new com.burgstaller.okhttp.digest.DigestAuthenticator(authData));
                return builder.build();
            }
        }
        return client;
    }

    /**
     * Builds a separate Retrofit on every call that shares the same client and Moshi. The branches
     * differ only in whether a call adapter factory is registered.
     */
    public final Retrofit createRetrofit() {
        Retrofit retrofit;
        if (callAdapterFactory != null) {
            retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(callAdapterFactory)
                .client(okHttpClient)
                .build();
        } else {
            retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build();
        }
        return retrofit;
    }
}
