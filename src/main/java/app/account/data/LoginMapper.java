/*
 * Ignores the incoming Resource and starts a local-system login. It reads the shared password from
 * DssConnectionState and calls login on the lazily held SystemApi with a fixed user name.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import app.repository.DssConnectionState;
import app.repository.Resource;
import app.account.remote.LazyApiHolder;
import app.account.remote.SystemApi;

import java.util.Objects;

import retrofit2.Response;

public final class LoginMapper<T, R> implements io.reactivex.functions.Function {
    public final AccountTokenRepository repository;


    public LoginMapper(AccountTokenRepository accountTokenRepository) {
        this.repository = accountTokenRepository;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Resource) obj, "it");
        LazyApiHolder lazyApiHolder = this.repository.accountApiDssHolder;
        DssConnectionState state = DssConnectionState.INSTANCE;
        String password = DssConnectionState.password;
        // A missing password is sent as an empty string rather than skipped.
        if (password == null) {
            password = "";
        }
        Objects.requireNonNull(lazyApiHolder);
        Intrinsics.checkNotNullParameter(password, "password");
        SystemApi api = lazyApiHolder.api;
        io.reactivex.Observable<Response<String>> login;
        if (api != null) {
            login = api.login("dssadmin", password);
        } else {
            login = null;
        }
        // If the holder has no api yet, login is null and this throws, which fails the stream
        // instead of returning null.
        Intrinsics.checkNotNull(login);
        return login;
    }
}
