/*
 * Returns the first known app package found installed, by reading the repository's lazily computed
 * installedPackage value.
 */
package app.data.repository;


import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class PackageNameSourceImpl implements PackageNameSource {
    public final InstalledAppRepository repository;

    @Override
    public String execute() {
        kotlin.Lazy installedPackage = this.repository.installedPackage;
        // The result is null when no listed package is installed, so callers must handle null.
        return (String) installedPackage.getValue();
    }

    @Inject
    public PackageNameSourceImpl(InstalledAppRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
