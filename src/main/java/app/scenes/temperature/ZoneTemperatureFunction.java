/*
 * A one-argument Kotlin function that takes a DsZone, records its temperature application on the
 * view model and returns the status service's request for the zone status of the session
 * apartment, identified by the captured name.
 */
package app.scenes.temperature;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

/**
 * This class stores the temperature application of the zone and retrieves the zone status.
 */
public final class ZoneTemperatureFunction extends Lambda implements Function1 {

    public final TemperatureViewModel viewModel;

    public final String name;

    @Override
    public Object invoke(final Object dsZone) {
        // Set before the request is made, as a side effect within the chain.
        viewModel.application = ((DsZone) dsZone).getTemperatureApplication();
        return this.viewModel.statusService.getZoneStatus(SessionTokens.apartmentId, this.name);
    }

    public ZoneTemperatureFunction(final TemperatureViewModel viewModel, final String name) {
        super(1);
        this.viewModel = viewModel;
        this.name = name;
    }
}
