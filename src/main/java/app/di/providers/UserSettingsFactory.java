/*
 * Creates a UserSettingsService from an AccountTokenRepository and a RealmManager, both resolved
 * from their providers when get() is called. Each call returns a new service instance.
 */
package app.di.providers;

import app.account.data.AccountTokenRepository;
import app.account.data.RealmManager;
import app.account.data.UserSettingsService;

import javax.inject.Provider;

public final class UserSettingsFactory implements Provider {
    public final Provider<AccountTokenRepository> accountServiceProvider;

    public final Provider<RealmManager> realmServiceProvider;

    public UserSettingsFactory(Provider<AccountTokenRepository> accountServiceProvider, Provider<RealmManager> realmServiceProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.realmServiceProvider = realmServiceProvider;
    }

    @Override
    public Object get() {
        AccountTokenRepository accountService = accountServiceProvider.get();
        RealmManager realmService = realmServiceProvider.get();
        // The account repository comes first and the realm manager second, in the order the
        // constructor expects.
        return new UserSettingsService(accountService, realmService);
    }
}
