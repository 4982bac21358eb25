package app.language;

import kotlinx.coroutines.Dispatchers;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object setUserLocale(Locale locale, kotlin.coroutines.Continuation<? super Unit> continuation) {
        LanguageRepository repository = this.repository;
        Objects.requireNonNull(repository);
        // The task gets a null continuation; create provides the real one when it runs.
        Object result = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new SetUserLocaleTask(repository, locale, null), continuation);

        // Callers get either the suspension marker or Unit.INSTANCE; any value SetUserLocaleTask finished
        // with is not passed on.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
