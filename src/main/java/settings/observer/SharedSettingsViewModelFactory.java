/*
 * Injection provider that builds a new SharedSettingsViewModel on each get from six injected
 * providers.
 */
package settings.observer;

import app.account.data.AccountTokenRepository;
import app.account.data.ContextHolder;
import app.account.data.NotificationService;
import app.account.data.RealmManager;
import app.account.data.ZeroConfDiscovery;

import android.content.Context;

import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;

import javax.inject.Provider;

public final class SharedSettingsViewModelFactory implements Provider {
    public final Provider<AccountTokenRepository> accountTokenRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ContextHolder> contextHolderProvider;
    public final Provider<NotificationService> notificationServiceProvider;
    public final Provider<RealmManager> realmManagerProvider;
    public final Provider<ZeroConfDiscovery> zeroConfDiscoveryProvider;

    @Override
    public final Object get() {
        // Arguments follow the view model constructor's parameter order, which differs from the
        // fields' declaration order, so keep this sequence when editing.
        return new SharedSettingsViewModel(this.contextProvider.get(), this.accountTokenRepositoryProvider.get(), this.contextHolderProvider.get(), this.notificationServiceProvider.get(), this.zeroConfDiscoveryProvider.get(), this.realmManagerProvider.get());
    }

    /**
     * Providers are only stored here; each get calls every one again, and what it receives depends
     * on that binding's scope.
     */
    public SharedSettingsViewModelFactory(Provider<Context> provider, Provider<AccountTokenRepository> provider2, Provider<ContextHolder> provider3, Provider<NotificationService> provider4, Provider<ZeroConfDiscovery> provider5, Provider<RealmManager> provider6) {
        this.contextProvider = provider;
        this.accountTokenRepositoryProvider = provider2;
        this.contextHolderProvider = provider3;
        this.notificationServiceProvider = provider4;
        this.zeroConfDiscoveryProvider = provider5;
        this.realmManagerProvider = provider6;
    }
}
