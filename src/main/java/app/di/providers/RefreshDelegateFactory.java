/*
 * Assembles a TokenRefreshAuthenticator from three collaborators resolved at get() time: a
 * RefreshApiHolder, an RsaCipher and an AccountTokenRepository. RefreshApiFactory in this package
 * is one class that builds RefreshApiHolder instances. Every call yields a new authenticator.
 */
package app.di.providers;

import app.account.data.AccountTokenRepository;
import app.account.remote.RefreshApiHolder;
import app.account.remote.TokenRefreshAuthenticator;
import app.home.RsaCipher;

import javax.inject.Provider;

public final class RefreshDelegateFactory implements Provider {
    public final AssistedFactoriesModule module;

    public final Provider<RefreshApiHolder> refreshApiDelegateProvider;

    public final Provider<RsaCipher> encryptorProvider;

    public final Provider<AccountTokenRepository> accountServiceProvider;

    public RefreshDelegateFactory(AssistedFactoriesModule module, Provider<RefreshApiHolder> refreshApiDelegateProvider, Provider<RsaCipher> encryptorProvider, Provider<AccountTokenRepository> accountServiceProvider) {
        this.module = module;
        this.refreshApiDelegateProvider = refreshApiDelegateProvider;
        this.encryptorProvider = encryptorProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public Object get() {
        // All three providers are asked before construction. A failure in any of them propagates
        // out of get() and no authenticator is created.
        RefreshApiHolder refreshApiDelegate = refreshApiDelegateProvider.get();
        RsaCipher encryptor = encryptorProvider.get();
        AccountTokenRepository accountService = accountServiceProvider.get();
        // Arguments go in the authenticator constructor's order: refresh API, cipher, then account
        // repository.
        return new TokenRefreshAuthenticator(refreshApiDelegate, encryptor, accountService);
    }
}
