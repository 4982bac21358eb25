/*
 * Hands out the SupportedProductImpl from the delegate provider unchanged, after checking that it
 * is non-null.
 */
package app.data.repository;


import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class SupportedProductImplProvider implements Provider {
    public final Provider<SupportedProductImpl> delegate;

    public SupportedProductImplProvider(Provider<SupportedProductImpl> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        SupportedProductImpl supportedProductImpl = this.delegate.get();
        // A null from the delegate fails here under the name "impl" instead of reaching callers.
        Intrinsics.checkNotNullParameter(supportedProductImpl, "impl");
        return supportedProductImpl;
    }
}
