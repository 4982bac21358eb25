/*
 * get hands out the LanguageReader from an injected provider, typed as Object, so it can be used
 * wherever a LocaleReader is asked for. A null reader fails the non-null check with an exception.
 */
package app.language;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

// Function(LanguageReader) -> LanguageReader

/**
 * Provides the LanguageReader as a LocaleReader.
 */
public final class LanguageReaderImplProvider implements Provider {
    public final Provider<LanguageReader> readerProvider;

    @Override
    public Object get() {
        LanguageReader impl = readerProvider.get();
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }

    /**
     * Inject dependency.
     */
    public LanguageReaderImplProvider(final Provider<LanguageReader> readerProvider) {
        this.readerProvider = readerProvider;
    }
}
