/*
 * Decides, for one apartment cluster status, whether a hail alarm (mode 0) or a wind alarm (mode
 * 1) is active, as a one-argument Kotlin function returning a Boolean. The cluster's own flag
 * wins, and the captured apartment weather status decides only when that flag is null.
 */
package unnamed;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherAlarmPredicate extends Lambda implements Function1 {
    public final int mode;
    /**
     * May be null, in which case a cluster without its own value yields false.
     */
    public final Object weatherStatus;

    @Override
    public final Object invoke(Object obj) {
        boolean result = false;
        switch (this.mode) {
            case 0:
                DsApartmentClusterStatus status = (DsApartmentClusterStatus) obj;
                // An explicit false in the cluster stays false even if the apartment reports hail.
                if (Intrinsics.areEqual(status.getHail(), Boolean.TRUE)) {
                    result = true;
                } else if (status.getHail() == null) {
                    // Fall back to the apartment-wide weather status when the cluster has no value
                    DsApartmentWeatherStatus dsApartmentWeatherStatus = (DsApartmentWeatherStatus) this.weatherStatus;
                    // For example, cluster hail null with apartment hail true gives true, while a
                    // null apartment status gives false.
                    result = Intrinsics.areEqual(dsApartmentWeatherStatus != null ? dsApartmentWeatherStatus.getHail() : null, Boolean.TRUE);
                }
                return Boolean.valueOf(result);
            case 1:
                DsApartmentClusterStatus status2 = (DsApartmentClusterStatus) obj;
                // Applies the same rules as mode 0 to the wind flag.
                if (Intrinsics.areEqual(status2.getWind(), Boolean.TRUE)) {
                    result = true;
                } else if (status2.getWind() == null) {
                    DsApartmentWeatherStatus dsApartmentWeatherStatus2 = (DsApartmentWeatherStatus) this.weatherStatus;
                    result = Intrinsics.areEqual(dsApartmentWeatherStatus2 != null ? dsApartmentWeatherStatus2.getWind() : null, Boolean.TRUE);
                }
                return Boolean.valueOf(result);
        }
        throw null;
    }

    public WeatherAlarmPredicate(int mode, Object weatherStatus) {
        // The arity of 1 matches Function1.
        super(1);
        this.mode = mode;
        this.weatherStatus = weatherStatus;
    }
}
