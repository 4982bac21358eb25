/*
 * Builds a new HasInstalledPackageImpl on each get() call around the repository the injected
 * provider returns, so impls share whatever repository instance that provider hands out.
 */
package app.data.repository;

import javax.inject.Provider;

public final class HasInstalledPackageFactory implements Provider {
    public final Provider<InstalledAppRepository> repositoryProvider;

    public HasInstalledPackageFactory(Provider<InstalledAppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        InstalledAppRepository repository = this.repositoryProvider.get();
        return new HasInstalledPackageImpl(repository);
    }
}
