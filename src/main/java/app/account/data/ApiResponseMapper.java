/*
 * Converts a raw API response map into a TranslationCollection through
 * TranslationCollection.Companion.fromApi. TranslationRepository hands the shared INSTANCE to
 * ResourceLoader as the mapping step for remote translation data.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.TranslationCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ApiResponseMapper extends Lambda<TranslationCollection>
        implements Function1<Map, TranslationCollection> {
    public static final ApiResponseMapper INSTANCE = new ApiResponseMapper();

    @Override
    public TranslationCollection invoke(Map response) {
        return TranslationCollection.Companion.fromApi(response);
    }

    public ApiResponseMapper() {
        super(1);
    }
}
