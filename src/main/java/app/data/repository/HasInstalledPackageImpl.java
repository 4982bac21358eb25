package app.data.repository;

import javax.inject.Inject;

public final class HasInstalledPackageImpl implements HasInstalledPackageSource {
    public final InstalledAppRepository repository;

    /**
     * Reads the repository flag, which is true whenever the installed-package lookup is non-null.
     */
    @Override
    public boolean execute() {
        q0.f hasInstalledPackage = this.repository.hasInstalledPackage;
        return ((Boolean) hasInstalledPackage.getValue()).booleanValue();
    }

    @Inject
    public HasInstalledPackageImpl(InstalledAppRepository repository) {
        q0.x.c.k.g(repository, "repository");
        this.repository = repository;
    }
}
