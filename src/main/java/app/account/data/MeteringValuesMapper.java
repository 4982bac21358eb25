package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseMeteringValues;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;

import retrofit2.Response;

public final class MeteringValuesMapper extends q0.x.c.m implements q0.x.b.l {
    public static final MeteringValuesMapper INSTANCE = new MeteringValuesMapper();

    public MeteringValuesMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null response or null body yields an empty list.
        Response response = (Response) obj;
        ResponseMeteringValues body = response != null ? (ResponseMeteringValues) response.body() : null;
        if (body != null) {
            q0.x.c.k.f(body, "it");
            // Only a non-null body is parsed into metering values.
            return DsMeteringValue.Companion.parseApiDataToMeteringValues(body);
        }
        return q0.t.o.c;
    }
}
