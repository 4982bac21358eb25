/*
 * Turns a translation response into a Resource stream with a language fallback. Codes 200–209 emit
 * the body as success, and 404 re-requests the key in the device's base language through
 * BodyToResourceMapper. Any other code emits an error.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;

import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public final class LanguageFallbackMapper<T, R> implements io.reactivex.functions.Function {
    public final TranslationRepository repository;
    public final String key;

    public LanguageFallbackMapper(TranslationRepository translationRepository, String str) {
        this.repository = translationRepository;
        this.key = str;
    }

    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.code();
        // The range is inclusive, so 204 succeeds and 210 does not; a null body here makes
        // checkNotNull throw.
        if (200 <= code && 209 >= code) {
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            return io.reactivex.Observable.just(new Resource.Success(body));
        } else if (code != 404) {
            return io.reactivex.Observable.just(new Resource.Error(new Exception()));
        } else {
            // Retry with the bare language code of the device locale
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            // Keeps the text before the first '-', so "de" stays "de".
            List parts = kotlin.text.StringsKt.split(locale.getLanguage(), new String[]{"-"}, false, 0);
            return this.repository.translationAPI.getLocales(!parts.isEmpty() ? (String) parts.get(0) : "en", this.key).flatMap(BodyToResourceMapper.INSTANCE);
        }
    }
}
