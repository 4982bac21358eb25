package app.language;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides and stores the current users Locale.
 * Uses LanguagePreferences for data persistence.
 */
@Singleton
public final class LanguageRepository {
    /**
     * Both locale tasks reach the preferences through this field; the repository adds no caching
     * of its own.
     */
    public final LanguagePreferences languagePreferences;

    @Inject
    public LanguageRepository(LanguagePreferences languagePreferences) {
        Intrinsics.checkNotNullParameter(languagePreferences, "languagePreferences");

        this.languagePreferences = languagePreferences;
    }
}
