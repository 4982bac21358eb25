package app.account.data;

import app.repository.Resource;

import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public final class LanguageFallbackMapper<T, R> implements o0.b.c0.n {
    public final TranslationRepository repository;
    public final String key;

    public LanguageFallbackMapper(TranslationRepository translationRepository, String str) {
        this.repository = translationRepository;
        this.key = str;
    }

    /**
     * 200 to 209 inclusive count as success; 210 and above, other than 404, give a plain
     * Exception.
     */
    @Override
    public Object d(Object obj) {
        Response response = (Response) obj;
        q0.x.c.k.g(response, "response");
        int code = response.code();
        if (200 <= code && 209 >= code) {
            Object body = response.body();
            q0.x.c.k.e(body);
            return o0.b.n.just(new Resource.Success(body));
        } else if (code != 404) {
            return o0.b.n.just(new Resource.Error(new Exception()));
        } else {
            // Retry with the bare language code of the device locale
            Locale locale = Locale.getDefault();
            q0.x.c.k.f(locale, "Locale.getDefault()");
            // Only the part before the first "-" is used; an empty split result falls back to
            // "en".
            List parts = q0.d0.i.B(locale.getLanguage(), new String[]{"-"}, false, 0, 6);
            // The retry response body is wrapped as Success regardless of its status.
            return this.repository.translationApi.translate(!parts.isEmpty() ? (String) parts.get(0) : "en", this.key).flatMap(BodyToResourceMapper.INSTANCE);
        }
    }
}
