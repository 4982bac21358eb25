/*
 * Creates a new LanguageRepository on each get call from the LanguagePreferences its injected
 * provider returns. No caching happens here.
 */
package app.language;

import javax.inject.Provider;

// Function(LanguagePreferences) -> LanguageRepository

public final class LanguageRepositoryProvider implements Provider {
    public final Provider<LanguagePreferences> preferencesProvider;

    @Override
    public Object get() {
        return new LanguageRepository(preferencesProvider.get());
    }

    /**
     * Inject dependency.
     */
    public LanguageRepositoryProvider(final Provider<LanguagePreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }
}
