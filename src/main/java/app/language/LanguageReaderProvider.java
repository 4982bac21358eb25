/*
 * Builds a new LanguageReader on each get call from the repository that the injected provider
 * returns; whether that repository is shared depends on that provider.
 */
package app.language;

import javax.inject.Provider;

// Function(repository) -> LanguageReader(repository)

public final class LanguageReaderProvider implements Provider {
    public final Provider<LanguageRepository> readerRepositoryProvider;

    @Override
    public Object get() {
        return new LanguageReader(readerRepositoryProvider.get());
    }

    /**
     * Inject dependency.
     */
    public LanguageReaderProvider(final Provider<LanguageRepository> readerRepositoryProvider) {
        this.readerRepositoryProvider = readerRepositoryProvider;
    }
}
