package app.language;

import java.util.Locale;

import kotlin.Unit;

/**
 * Allows the storage of Locale in a data source.
 */
public interface LocaleWriter {
    /**
     * Object return lets the call either finish or report that it suspended.
     */
    Object setUserLocale(Locale locale, kotlin.coroutines.Continuation<? super Unit> continuation);
}
