package app.data.repository;

import javax.inject.Inject;

public final class PackageNameSourceImpl implements PackageNameSource {
    public final InstalledAppRepository repository;

    /**
     * Returns the repository's lookup result, or null when no known package is installed.
     */
    @Override
    public String execute() {
        q0.f installedPackage = this.repository.installedPackage;
        return (String) installedPackage.getValue();
    }

    @Inject
    public PackageNameSourceImpl(InstalledAppRepository repository) {
        q0.x.c.k.g(repository, "repository");
        this.repository = repository;
    }
}
