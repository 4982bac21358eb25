/*
 * Shared stateless singleton that converts an API revision response into its data-store model
 * through the companion factory.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApiRevision;
import ch.galterel.androidenduser.model.ds.DsApiRevision;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApiRevisionConverter extends Lambda<DsApiRevision> implements Function1<ResponseApiRevision, DsApiRevision> {
    public static final ApiRevisionConverter INSTANCE = new ApiRevisionConverter();

    public ApiRevisionConverter() {
        super(1);
    }

    @Override
    public DsApiRevision invoke(ResponseApiRevision responseApiRevision) {
        // Null-tolerant: a null response yields null instead of an exception, so callers must
        // accept a null revision.
        return responseApiRevision != null ? DsApiRevision.Companion.fromApi(responseApiRevision) : null;
    }
}
