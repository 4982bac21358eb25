/*
 * Answers whether any known app package is installed by reading the repository's lazily computed
 * hasInstalledPackage flag.
 */
package app.data.repository;


import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class HasInstalledPackageImpl implements HasInstalledPackageSource {
    public final InstalledAppRepository repository;

    @Override
    public boolean execute() {
        kotlin.Lazy hasInstalledPackage = this.repository.hasInstalledPackage;
        // The first call runs the package lookup; later calls return the cached Boolean, so a
        // package installed after that point is not seen by this repository.
        return ((Boolean) hasInstalledPackage.getValue()).booleanValue();
    }

    @Inject
    public HasInstalledPackageImpl(InstalledAppRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
