/*
 * Maps an apartment status to a list of at most one WeatherViewType, emitted as a successful
 * Resource.
 */
package app.cockpit.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus;
import ch.galterel.androidenduser.model.ui.WeatherViewType;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherMapper extends Lambda implements Function1 {
    public static final WeatherMapper INSTANCE = new WeatherMapper();

    @Override
    public Object invoke(Object o) {
        DsApartmentStatus data = (DsApartmentStatus) o;
        ArrayList weatherItems = new ArrayList<>();
        DsApartmentWeatherStatus weatherStatus = data.getApartmentWeatherStatus();
        // Weather is added only when the weather status and its condition are both present;
        // otherwise an empty list is still emitted as success, not an error.
        if (weatherStatus != null && weatherStatus.getCondition() != null) {
            // The measurement and environment statuses are passed as returned, with no null check
            // here.
            weatherItems.add(new WeatherViewType(data.getApartmentWeatherStatus(), data.getApartmentMeasurementStatus(),
                    data.getApartmentEnvironmentStatus()));
        }
        return Observable.just(Resource.success(CollectionsKt.toList(weatherItems)));
    }

    public WeatherMapper() {
        super(1);
    }
}
