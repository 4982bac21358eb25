/*
 * Converts a historical-measurements response into display items sorted oldest first. It returns
 * an empty list whenever the response, its body, its data or its measurement list is missing.
 */
package app.account.data;


import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ch.galterel.androidenduser.model.api.DsMeasurementData;
import ch.galterel.androidenduser.model.api.DsMeasurementItem;
import ch.galterel.androidenduser.model.api.ResponseHistoricalMeasurements;

import java.util.ArrayList;

import retrofit2.Response;

public final class MeasurementsResponseMapper extends Lambda implements Function1 {
    public static final MeasurementsResponseMapper INSTANCE = new MeasurementsResponseMapper();

    public MeasurementsResponseMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Response response = (Response) obj;
        DsMeasurementData data;
        ResponseHistoricalMeasurements body = response != null ? (ResponseHistoricalMeasurements) response.body() : null;
        if (body == null || (data = body.getData()) == null) {
            return EmptyList.INSTANCE;
        }
        Iterable measurements = data.getMeasurements();
        if (measurements != null) {
            // The list is presized to the source's size when the source is a Collection, else to
            // 10, and each API item is converted through fromApi in order.
            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10));
            for (DsMeasurementItem item : (Iterable<DsMeasurementItem>) measurements) {
                arrayList.add(ch.galterel.androidenduser.model.ds.DsMeasurementItem.Companion.fromApi(item));
            }
            // sortedWith returns a new list ordered by MeasurementTimeComparator, so the server's
            // order is not kept.
            return kotlin.collections.CollectionsKt.sortedWith(arrayList, new MeasurementTimeComparator<>());
        }
        return EmptyList.INSTANCE;
    }
}
