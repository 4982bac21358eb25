package app.account.data;

import ch.galterel.androidenduser.model.api.DsMeasurementData;
import ch.galterel.androidenduser.model.api.DsMeasurementItem;
import ch.galterel.androidenduser.model.api.ResponseHistoricalMeasurements;

import java.util.ArrayList;

import retrofit2.Response;

public final class MeasurementsResponseMapper extends q0.x.c.m implements q0.x.b.l {
    public static final MeasurementsResponseMapper INSTANCE = new MeasurementsResponseMapper();

    public MeasurementsResponseMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null response, body, data or measurements list each yields an empty list.
        Response response = (Response) obj;
        DsMeasurementData data;
        ResponseHistoricalMeasurements body = response != null ? (ResponseHistoricalMeasurements) response.body() : null;
        if (body == null || (data = body.getData()) == null) {
            return q0.t.o.c;
        }
        Iterable measurements = data.getMeasurements();
        if (measurements != null) {
            // Each API item is converted to the ds model before ordering.
            ArrayList arrayList = new ArrayList<>(o0.b.g0.a.o(measurements, 10));
            for (DsMeasurementItem item : (Iterable<DsMeasurementItem>) measurements) {
                arrayList.add(ch.galterel.androidenduser.model.ds.DsMeasurementItem.Companion.fromApi(item));
            }
            // The converted list is paired with MeasurementTimeComparator, which keys on
            // lastChanged.
            return q0.t.g.Y(arrayList, new MeasurementTimeComparator<>());
        }
        return q0.t.o.c;
    }
}
