package app.language;

import android.content.SharedPreferences;

import java.util.Locale;

import q0.r;
import q0.x.b.p;
import q0.x.c.k;

@q0.v.j.a.e(c = "ch.galterel.androidenduser.evo.language.LanguageRepository$getUserLocale$2", f = "LanguageRepository.kt", l = {}, m = "invokeSuspend")
public final class GetUserLocaleTask extends q0.v.j.a.h implements p {
    public final LanguageRepository repository;

    public GetUserLocaleTask(LanguageRepository repository, q0.v.d continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0.b.g0.a.d1(obj);
        SharedPreferences sharedPreferences = this.repository.languagePreferences.sharedPreferences;
        Locale locale = Locale.ENGLISH;
        k.f(locale, "Locale.ENGLISH");
        // Falls back to the language code of Locale.ENGLISH when nothing has been saved yet, as on
        // a first launch.
        String language = sharedPreferences.getString("user_language", locale.getLanguage());
        // Only a language code is stored, so a saved de_CH comes back as plain de with no region.
        Locale userLocale = Locale.forLanguageTag(language);
        k.f(userLocale, "Locale.forLanguageTag(lang)");
        return userLocale;
    }

    @Override
    public final q0.v.d<r> create(Object obj, q0.v.d<?> continuation) {
        k.g(continuation, "completion");
        return (q0.v.d<r>) (q0.v.d) new GetUserLocaleTask(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a fresh copy built by create, not on this instance.
        return ((GetUserLocaleTask) create(scope, (q0.v.d) continuation)).invokeSuspend(r.a);
    }
}
