/*
 * Hands out Retrofit implementations of API interfaces and keeps one per class in apiCache. getApi
 * maps the class to an ApiUrls endpoint and refuses the two token API classes. It empties the
 * whole cache when SessionTokens.environment or the usable local address differs from the previous
 * call. It then builds any missing entry with the current environment and reuses it until the next
 * reset.
 */
package app.di;

import app.account.remote.ApiUrls;
import app.account.remote.ApartmentTokenApi;
import app.account.remote.ArticleApi;
import app.account.remote.LocaleApi;
import app.account.remote.MeasurementApi;
import app.account.remote.NotificationApi;
import app.account.remote.TokenApi;
import app.account.remote.TokenCallApi;
import app.repository.DssConnectionState;
import app.repository.SessionTokens;
import ch.galterel.androidenduser.model.APIEnvironment;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiGateway {
    public final RetrofitCreator.Factory retrofitFactory;
    public final String clientName;
    /**
     * Not final: getApi overwrites it from SessionTokens, and every Retrofit instance is built
     * from this field.
     */
    public APIEnvironment environment;
    public final Map<Class<?>, Object> apiCache;
    /**
     * Starts as null. A first call while getUsableLocalAddress is also null keeps the cache, since
     * areEqual treats two nulls as equal.
     */
    public String lastBaseUrl;

    /**
     * environmentForCalls is only the starting value. getApi replaces it with
     * SessionTokens.environment whenever the two differ.
     */
    public ApiGateway(RetrofitCreator.Factory factory, APIEnvironment environmentForCalls, String clientName) {
        Intrinsics.checkNotNullParameter(factory, "retrofitCreatorFactory");
        Intrinsics.checkNotNullParameter(environmentForCalls, "environmentForCalls");
        this.retrofitFactory = factory;
        this.environment = environmentForCalls;
        this.clientName = clientName;
        this.apiCache = new LinkedHashMap();
    }

    public final <T> T getApi(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        ApiUrls.ApiEndpoint apiEndpoint;
        if (Intrinsics.areEqual(clazz, NotificationApi.class)) {
            apiEndpoint = ApiUrls.ApiEndpoint.NOTIFICATION;
        } else if (Intrinsics.areEqual(clazz, LocaleApi.class)) {
            apiEndpoint = ApiUrls.ApiEndpoint.TRANSLATION;
        } else if (Intrinsics.areEqual(clazz, ArticleApi.class)) {
            apiEndpoint = ApiUrls.ApiEndpoint.PRODUCTINFO;
        } else if (Intrinsics.areEqual(clazz, MeasurementApi.class) || Intrinsics.areEqual(clazz, ApartmentTokenApi.class)) {
            apiEndpoint = ApiUrls.ApiEndpoint.ALWAYS_REMOTE;
        } else if (Intrinsics.areEqual(clazz, TokenApi.class) || Intrinsics.areEqual(clazz, TokenCallApi.class)) {
            // Thrown before any cache check, so asking for TokenApi or TokenCallApi never resets
            // or fills the cache.
            throw new IllegalArgumentException("Using generic getApi() method for authentication calls. Use getAccountApi() instead");
        } else {
            apiEndpoint = ApiUrls.ApiEndpoint.BACKEND;
        }
        // Cached APIs are dropped whenever the environment or the local address changes
        APIEnvironment currentEnvironment = SessionTokens.environment;
        // Compared by reference, not equals. The field takes the new value first, so the rebuild
        // below uses it.
        if (currentEnvironment != this.environment) {
            this.environment = currentEnvironment;
            this.apiCache.clear();
        }
        DssConnectionState dssConnectionState = DssConnectionState.instance;
        // Example: lastBaseUrl holds an address and the local address turns null. The two differ,
        // so lastBaseUrl becomes null and every cached API is dropped.
        if (!Intrinsics.areEqual(dssConnectionState.getUsableLocalAddress(), this.lastBaseUrl)) {
            this.lastBaseUrl = dssConnectionState.getUsableLocalAddress();
            this.apiCache.clear();
        }
        // create is checked non-null before the put, so the map never holds a null value.
        if (this.apiCache.get(clazz) == null) {
            // clientName goes in as the base URL: null lets RetrofitCreator derive it; no digest credentials.
            Object create = this.retrofitFactory.create(this.environment, apiEndpoint, this.clientName, null).createRetrofit().create(clazz);
            Map<Class<?>, Object> map = this.apiCache;
            Intrinsics.checkNotNullExpressionValue(create, "retrofitApi");
            map.put(clazz, create);
        }
        Object obj = this.apiCache.get(clazz);
        Intrinsics.checkNotNull(obj);
        return (T) obj;
    }
}
