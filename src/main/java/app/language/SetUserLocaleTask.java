package app.language;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.Objects;

import q0.r;
import q0.x.b.p;
import q0.x.c.k;

@q0.v.j.a.e(c = "ch.galterel.androidenduser.evo.language.LanguageRepository$setUserLocale$2", f = "LanguageRepository.kt", l = {}, m = "invokeSuspend")
public final class SetUserLocaleTask extends q0.v.j.a.h implements p {
    public final LanguageRepository repository;
    public final Locale locale;

    public SetUserLocaleTask(LanguageRepository repository, Locale locale, q0.v.d continuation) {
        super(2, continuation);
        this.repository = repository;
        this.locale = locale;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0.b.g0.a.d1(obj);
        LanguagePreferences languagePreferences = this.repository.languagePreferences;
        Locale locale = this.locale;
        Objects.requireNonNull(languagePreferences);
        k.g(locale, "locale");
        SharedPreferences.Editor editor = languagePreferences.sharedPreferences.edit();
        k.d(editor, "editor");
        // Keeps only the language code; country and variant are dropped, matching what
        // GetUserLocaleTask parses back.
        editor.putString("user_language", locale.getLanguage());
        // apply updates the in-memory values at once and writes the file later, so a read right
        // after sees the new language.
        editor.apply();
        return r.a;
    }

    @Override
    public final q0.v.d<r> create(Object obj, q0.v.d<?> continuation) {
        k.g(continuation, "completion");
        return (q0.v.d<r>) (q0.v.d) new SetUserLocaleTask(this.repository, this.locale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a fresh copy built by create.
        return ((SetUserLocaleTask) create(scope, (q0.v.d) continuation)).invokeSuspend(r.a);
    }
}
