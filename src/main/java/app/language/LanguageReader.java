package app.language;

import h0.a.e0;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import q0.x.c.k;

public final class LanguageReader implements LocaleReader {
    public final LanguageRepository repository;

    /**
     * Inject dependency.
     */
    @Inject
    public LanguageReader(LanguageRepository repository) {
        k.g(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object getUserLocale(q0.v.d<? super Locale> continuation) {
        LanguageRepository repository = this.repository;
        Objects.requireNonNull(repository);
        // The task is built with a null continuation; create supplies the real one each time it
        // runs.
        return o0.b.g0.a.n1(e0.b_3, new GetUserLocaleTask(repository, null), continuation);
    }
}
