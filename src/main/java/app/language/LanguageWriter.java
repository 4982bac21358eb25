package app.language;

import h0.a.e0;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import q0.r;
import q0.x.c.k;

/**
 * Allows the storage of Locale via a LanguageRepository.
 */
public final class LanguageWriter implements LocaleWriter {
    public final LanguageRepository repository;

    /**
     * Inject dependency.
     */
    @Inject
    public LanguageWriter(LanguageRepository repository) {
        k.g(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object setUserLocale(Locale locale, q0.v.d<? super r> continuation) {
        LanguageRepository repository = this.repository;
        Objects.requireNonNull(repository);
        // The task gets a null continuation; create provides the real one when it runs.
        Object result = o0.b.g0.a.n1(e0.b_3, new SetUserLocaleTask(repository, locale, null), continuation);

        // Callers get either the suspension marker or r.a; any value SetUserLocaleTask finished
        // with is not passed on.
        return result == q0.v.i.a.COROUTINE_SUSPENDED ? result : r.a;
    }
}
