package app.account.data;

public final class TranslationFallbackMapper extends q0.x.c.m implements q0.x.b.l {
    public final TranslationRepository repository;
    public final String key;

    public TranslationFallbackMapper(TranslationRepository translationRepository, String str) {
        super(1);
        this.repository = translationRepository;
        this.key = str;
    }

    /**
     * Any error, whatever its kind, retries the translation with "en" for the same key.
     */
    @Override
    public Object invoke(Object obj) {
        q0.x.c.k.g((Throwable) obj, "t");
        // The retry response body is wrapped as Success regardless of status.
        o0.b.n flatMap = this.repository.translationApi.translate("en", this.key).flatMap(BodyToResourceMapper2.INSTANCE);
        q0.x.c.k.f(flatMap, "translationAPI.translate…!))\n                    }");
        return flatMap;
    }
}
