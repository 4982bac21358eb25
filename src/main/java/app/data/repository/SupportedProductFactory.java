/*
 * Builds a new SupportedProductImpl on each get() call around the repository the injected provider
 * returns, so impls share whatever repository that provider hands out.
 */
package app.data.repository;

import javax.inject.Provider;

public final class SupportedProductFactory implements Provider {
    public final Provider<InstalledAppRepository> repositoryProvider;

    public SupportedProductFactory(Provider<InstalledAppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        InstalledAppRepository repository = this.repositoryProvider.get();
        return new SupportedProductImpl(repository);
    }
}
