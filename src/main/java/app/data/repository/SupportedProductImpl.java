/*
 * Answers whether the device's build product name is on the repository's whitelist, reading its
 * lazily computed supportedProduct flag.
 */
package app.data.repository;


import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class SupportedProductImpl implements SupportedProductSource {
    public final InstalledAppRepository repository;

    @Override
    public boolean execute() {
        kotlin.Lazy supportedProduct = this.repository.supportedProduct;
        // The whitelist check runs on the first call only; later calls return the cached Boolean.
        return ((Boolean) supportedProduct.getValue()).booleanValue();
    }

    @Inject
    public SupportedProductImpl(InstalledAppRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
