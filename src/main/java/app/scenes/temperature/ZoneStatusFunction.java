/*
 * A one-argument Kotlin function used in a stream of zone statuses: it casts its input to
 * DsZoneStatus, stores it in the view model and returns an Observable emitting a single Success
 * wrapping that same status. The stored status is what the eco preferred, passive cooling and
 * setback functions later modify and save.
 */
package app.scenes.temperature;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsTemperatureLevel;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature;

/**
 * This class stores the zone status in the view model and emits it as a successful resource.
 */
public final class ZoneStatusFunction extends Lambda implements Function1 {

    public final TemperatureViewModel viewModel;

    @Override
    public Object invoke(final Object dsZoneStatus) {
        final DsTemperatureLevel.Companion companion = DsTemperatureLevel.Companion;
        final DsApplicationStatusTemperature tmp = kotlin.collections.CollectionsKt.firstOrNull(((DsZoneStatus) dsZoneStatus).getApplicationStatusTemperature());
        final DsApplicationTemperatureScene lastCalledScene = tmp != null ? tmp.getLastCalledScene() : null;
        final String api = lastCalledScene != null ? lastCalledScene.toApi() : null;
        companion.fromApi(api != null ? api : "");
        // Assigned before the Observable is built, so any later reader of viewModel.zoneStatus
        // sees this status once the Success is emitted.
        this.viewModel.zoneStatus = (DsZoneStatus) dsZoneStatus;
        return io.reactivex.Observable.just(new Resource.Success(dsZoneStatus));
    }

    public ZoneStatusFunction(final TemperatureViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
