/*
 * Builds an AccountTokenRepository from five injected providers: two API holders, session storage,
 * a Realm manager and an RSA cipher. The constructor only stores the providers. Nothing is
 * resolved until get() runs, so a dependency that fails to build throws from get() rather than
 * from the constructor.
 */
package app.di.providers;

import app.home.RsaCipher;
import app.account.remote.ApiProviderHolder;
import app.account.remote.LazyApiHolder;
import app.account.data.AccountTokenRepository;
import app.account.data.RealmManager;
import app.data.realm.SessionStorage;

import javax.inject.Provider;

public final class AccountServiceProvider implements Provider {
  public final Provider<ApiProviderHolder> accountApiDelegate;

  public final Provider<LazyApiHolder> accountApiDssDelegate;

  public final Provider<SessionStorage> userSharedPrefsSource;

  public final Provider<RealmManager> realmService;

  public final Provider<RsaCipher> encryptor;

  public AccountServiceProvider(Provider<ApiProviderHolder> accountApiDelegate,
      Provider<LazyApiHolder> accountApiDssDelegate,
      Provider<SessionStorage> userSharedPrefsSource, Provider<RealmManager> realmService,
      Provider<RsaCipher> encryptor) {
    this.accountApiDelegate = accountApiDelegate;
    this.accountApiDssDelegate = accountApiDssDelegate;
    this.userSharedPrefsSource = userSharedPrefsSource;
    this.realmService = realmService;
    this.encryptor = encryptor;
  }

  /**
   * Each call resolves all five providers in field order and constructs a new repository. Whether
   * the holders, storage, manager and cipher are shared between calls is decided by the providers
   * passed in, not here.
   */
  @Override public Object get() {
    ApiProviderHolder accountApiDelegate = this.accountApiDelegate.get();
    LazyApiHolder accountApiDssDelegate = this.accountApiDssDelegate.get();
    SessionStorage userSharedPrefsSource = this.userSharedPrefsSource.get();
    RealmManager realmService = this.realmService.get();
    RsaCipher encryptor = this.encryptor.get();
    return new AccountTokenRepository(accountApiDelegate, accountApiDssDelegate, userSharedPrefsSource, realmService, encryptor);
  }
}
