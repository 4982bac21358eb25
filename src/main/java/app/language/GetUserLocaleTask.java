/*
 * Reads the stored user language on a coroutine and returns it as a Locale. LanguageReader passes
 * an instance to withContext on the IO dispatcher, which calls create to bind a continuation and
 * then runs invokeSuspend; invoke does both steps in one call. invokeSuspend reads the
 * "user_language" key from the repository's SharedPreferences, the same key SetUserLocaleTask
 * writes.
 */
package app.language;

import android.content.SharedPreferences;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ch.galterel.androidenduser.evo.language.LanguageRepository$getUserLocale$2", f = "LanguageRepository.kt", l = {}, m = "invokeSuspend")
public final class GetUserLocaleTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageRepository repository;

    public GetUserLocaleTask(LanguageRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the read only runs after a
        // successful start.
        kotlin.ResultKt.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.repository.languagePreferences.sharedPreferences;
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
        // If the key was never written, getString returns Locale.ENGLISH.getLanguage(), which is
        // "en", so a fresh install yields an English locale.
        String language = sharedPreferences.getString("user_language", locale.getLanguage());
        // The stored string is only a language code such as "de", so the rebuilt Locale has no
        // region or variant.
        Locale userLocale = Locale.forLanguageTag(language);
        Intrinsics.checkNotNullExpressionValue(userLocale, "Locale.forLanguageTag(lang)");
        return userLocale;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // A fresh task is bound to the completion continuation; the scope argument obj is not
        // used.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new GetUserLocaleTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetUserLocaleTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
