package app.language;

import java.util.Locale;

/**
 * Allows the retrieval of Locale from a data source.
 */
public interface LocaleReader {
    /**
     * Returns Object so the result can be either the Locale or a marker saying the call suspended.
     */
    Object getUserLocale(kotlin.coroutines.Continuation<? super Locale> continuation);
}
