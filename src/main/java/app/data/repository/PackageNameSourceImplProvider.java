/*
 * Hands out the PackageNameSourceImpl from the delegate provider unchanged, after checking that it
 * is non-null.
 */
package app.data.repository;


import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class PackageNameSourceImplProvider implements Provider {
    public final Provider<PackageNameSourceImpl> delegate;

    public PackageNameSourceImplProvider(Provider<PackageNameSourceImpl> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        PackageNameSourceImpl packageNameSourceImpl = this.delegate.get();
        // A null from the delegate fails here under the name "impl" instead of reaching callers.
        Intrinsics.checkNotNullParameter(packageNameSourceImpl, "impl");
        return packageNameSourceImpl;
    }
}
