/*
 * Turns a Retrofit response of historical measurements into a list of stored-model
 * DsMeasurementItem objects sorted by lastChanged. Each API item is converted with fromApi, its
 * value is divided by 1000, and the list is sorted with MeasurementItemTimeComparator. A null
 * response, body, data or measurements list yields an empty list instead.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.DsMeasurementData;
import ch.galterel.androidenduser.model.api.DsMeasurementItem;
import ch.galterel.androidenduser.model.api.ResponseHistoricalMeasurements;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

public final class MeasurementsMapper extends Lambda implements Function1 {
    public final MeasurementsRepository repository;

    public MeasurementsMapper(MeasurementsRepository measurementsRepository) {
        super(1);
        this.repository = measurementsRepository;
    }

    @Override
    public Object invoke(Object o) {
        Response response = (Response) o;
        ResponseHistoricalMeasurements body;
        DsMeasurementData data;
        Iterable measurements;
        if (!(response == null || (body = (ResponseHistoricalMeasurements) response.body()) == null || (data = body.getData()) == null || (measurements = data.getMeasurements()) == null)) {
            // The initial capacity is the iterable's size when it is a collection, or 10
            // otherwise.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10));
            for (DsMeasurementItem dsMeasurementItem : (Iterable<DsMeasurementItem>) measurements) {
                ch.galterel.androidenduser.model.ds.DsMeasurementItem fromApi = ch.galterel.androidenduser.model.ds.DsMeasurementItem.Companion.fromApi(dsMeasurementItem);
                Double value = fromApi.getValue();
                // Example: a value of 2500.0 becomes 2.5, and a null value stays null.
                fromApi.setValue(value != null ? Double.valueOf(value.doubleValue() / (double) 1000) : null);
                arrayList.add(fromApi);
            }
            // sortedWith returns a new list ordered earliest timestamp first.
            return CollectionsKt.sortedWith(arrayList, new MeasurementItemTimeComparator<>());
        }
        return EmptyList.INSTANCE;
    }
}
