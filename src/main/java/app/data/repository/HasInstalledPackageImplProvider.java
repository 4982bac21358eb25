/*
 * Hands out the HasInstalledPackageImpl from the delegate provider unchanged, after checking that
 * it is non-null.
 */
package app.data.repository;


import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class HasInstalledPackageImplProvider implements Provider {
    public final Provider<HasInstalledPackageImpl> delegate;

    public HasInstalledPackageImplProvider(Provider<HasInstalledPackageImpl> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        HasInstalledPackageImpl hasInstalledPackageImpl = this.delegate.get();
        // A null from the delegate fails here under the name "impl" instead of reaching callers.
        Intrinsics.checkNotNullParameter(hasInstalledPackageImpl, "impl");
        return hasInstalledPackageImpl;
    }
}
