/*
 * Turns a metering-values response into domain metering values via DsMeteringValue's parser. A
 * null response or body gives an empty list.
 */
package app.account.data;


import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ch.galterel.androidenduser.model.api.ResponseMeteringValues;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;

import retrofit2.Response;

public final class MeteringValuesMapper extends Lambda implements Function1 {
    public static final MeteringValuesMapper INSTANCE = new MeteringValuesMapper();

    public MeteringValuesMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Response response = (Response) obj;
        ResponseMeteringValues body = response != null ? (ResponseMeteringValues) response.body() : null;
        if (body != null) {
            // This branch runs only with a non-null body, and parsing is left entirely to
            // parseApiDataToMeteringValues.
            Intrinsics.checkNotNullExpressionValue(body, "it");
            return DsMeteringValue.Companion.parseApiDataToMeteringValues(body);
        }
        return EmptyList.INSTANCE;
    }
}
