/*
 * get returns the LanguageWriter from the injected provider unchanged, as the object to use for
 * LocaleWriter. The non-null check throws if that provider yields null.
 */
package app.language;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

// Function(LanguageWriter) -> LocaleWriter

public final class LanguageWriterImplProvider implements Provider {
    public final Provider<LanguageWriter> writerProvider;

    @Override
    public Object get() {
        LanguageWriter impl = writerProvider.get();
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }

    /**
     * Inject dependency.
     */
    public LanguageWriterImplProvider(final Provider<LanguageWriter> writerProvider) {
        this.writerProvider = writerProvider;
    }
}
