/*
 * RxJava Function that ignores its input and, through the repository's accountApiDssHolder,
 * submits the stored ApplicationToken to SystemApi.createApplicationToken. It returns that call's
 * Observable of the empty response.
 */
package app.account.data;

import app.account.remote.LazyApiHolder;
import app.account.remote.SystemApi;
import ch.galterel.androidenduser.model.api.ApplicationToken;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class TokenSubmitFunction<T, R> implements Function {
    public final AccountTokenRepository repository;
    public final ApplicationToken applicationToken;

    @Override
    public Object apply(Object it) {
        LazyApiHolder lazyApiHolder = this.repository.accountApiDssHolder;
        ApplicationToken applicationToken = this.applicationToken;
        // The api is read at each apply, so the holder's current value is used, not one captured
        // at construction.
        SystemApi service = lazyApiHolder.api;
        Observable<Response<Void>> createApplicationToken = service != null ? service.createApplicationToken(applicationToken) : null;
        // If the holder has no api yet, the call yields null and this check throws
        // NullPointerException instead of returning null to the stream.
        Intrinsics.checkNotNull(createApplicationToken);
        return createApplicationToken;
    }

    public TokenSubmitFunction(AccountTokenRepository tokenRepository, ApplicationToken applicationToken) {
        this.repository = tokenRepository;
        this.applicationToken = applicationToken;
    }
}
