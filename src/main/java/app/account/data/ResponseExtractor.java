/*
 * Identity function, held as a shared singleton, that returns the Retrofit response it receives.
 * ProductInfoRepository passes it as the extractor to mapToResource.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class ResponseExtractor extends Lambda<Response<?>> implements Function1<Response<?>, Response<?>> {
    public static final ResponseExtractor INSTANCE = new ResponseExtractor();

    public ResponseExtractor() {
        super(1);
    }

    @Override
    public Response<?> invoke(Response<?> response) {
        return response;
    }
}
