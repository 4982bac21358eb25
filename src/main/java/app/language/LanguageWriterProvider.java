/*
 * Builds a new LanguageWriter on every get call around the repository its injected provider
 * returns; no instance is cached here.
 */
package app.language;

import javax.inject.Provider;

public final class LanguageWriterProvider implements Provider {
    public final Provider<LanguageRepository> repositoryProvider;

    @Override
    public Object get() {
        return new LanguageWriter(repositoryProvider.get());
    }

    /**
     * Inject dependency.
     */
    public LanguageWriterProvider(final Provider<LanguageRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
