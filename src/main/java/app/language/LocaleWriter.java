package app.language;

import java.util.Locale;

import q0.r;

/**
 * Allows the storage of Locale in a data source.
 */
public interface LocaleWriter {
    /**
     * Object return lets the call either finish or report that it suspended.
     */
    Object setUserLocale(Locale locale, q0.v.d<? super r> continuation);
}
