/*
 * Serves as the error fallback for translations. On any throwable it requests the English locales
 * for the captured key and wraps the reply body via BodyToResourceMapper, so a failure ends in an
 * English result or a new error.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class TranslationFallbackMapper extends Lambda implements Function1 {
    public final TranslationRepository repository;
    public final String key;

    public TranslationFallbackMapper(TranslationRepository translationRepository, String str) {
        super(1);
        this.repository = translationRepository;
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The throwable is only null-checked, and neither its type nor its status changes the
        // fallback.
        Intrinsics.checkNotNullParameter((Throwable) obj, "t");
        io.reactivex.Observable flatMap = this.repository.translationAPI.getLocales("en", this.key).flatMap(BodyToResourceMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "translationAPI.translate…!))\n                    }");
        return flatMap;
    }
}
