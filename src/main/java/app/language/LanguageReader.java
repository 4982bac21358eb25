/*
 * Implements LocaleReader by running GetUserLocaleTask on the IO dispatcher through withContext,
 * so the preferences read stays off the caller's thread. The suspending call resolves to the
 * stored Locale.
 */
package app.language;

import kotlinx.coroutines.Dispatchers;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageReader implements LocaleReader {
    public final LanguageRepository repository;

    /**
     * Inject dependency.
     */
    @Inject
    public LanguageReader(LanguageRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object getUserLocale(kotlin.coroutines.Continuation<? super Locale> continuation) {
        LanguageRepository repository = this.repository;
        Objects.requireNonNull(repository);
        // The task is built with a null continuation; withContext supplies the real one through
        // create.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new GetUserLocaleTask(repository, null), continuation);
    }
}
