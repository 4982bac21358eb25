/*
 * Stores the user's language on a coroutine. LanguageWriter passes an instance to withContext on
 * the IO dispatcher, which uses create to bind a continuation and then runs invokeSuspend.
 * invokeSuspend writes only the locale's language code under "user_language" in the repository's
 * SharedPreferences, the key GetUserLocaleTask reads back.
 */
package app.language;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ch.galterel.androidenduser.evo.language.LanguageRepository$setUserLocale$2", f = "LanguageRepository.kt", l = {}, m = "invokeSuspend")
public final class SetUserLocaleTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageRepository repository;
    public final Locale locale;

    public SetUserLocaleTask(LanguageRepository repository, Locale locale, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.locale = locale;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LanguagePreferences languagePreferences = this.repository.languagePreferences;
        Locale locale = this.locale;
        Objects.requireNonNull(languagePreferences);
        // A null locale throws here, before any edit is started.
        Intrinsics.checkNotNullParameter(locale, "locale");
        SharedPreferences.Editor editor = languagePreferences.sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        // Only the language part is kept: Locale.CANADA_FRENCH is saved as "fr", so its region is
        // lost when GetUserLocaleTask rebuilds the Locale.
        editor.putString("user_language", locale.getLanguage());
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the task returns without waiting, and a later read in the same process sees the new
        // value.
        editor.apply();
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Copies repository and locale into a fresh task so each run gets its own continuation.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SetUserLocaleTask(this.repository, this.locale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetUserLocaleTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
