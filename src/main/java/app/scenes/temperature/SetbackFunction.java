/*
 * Serves as an Rx step from a Resource to a stream: given a Success while the view model holds a
 * zone status, it sets the setback request flag on that status, saves the status through the local
 * status data source and maps the save result to Success(Unit). Any other input comes back
 * unchanged inside Observable.just.
 */
package app.scenes.temperature;

import app.repository.Resource;
import app.data.realm.ApartmentStatusCleaner;

import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature;

/**
 * This class is used to set the setback status.
 */
public final class SetbackFunction<T, R> implements io.reactivex.functions.Function {

    public final boolean enabled;

    public final TemperatureViewModel viewModel;

    public SetbackFunction(final TemperatureViewModel viewModel, final boolean enabled) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public Object apply(Object obj) {
        final Resource t = (Resource) obj;
        if (t instanceof Resource.Success) {
            if (this.viewModel.zoneStatus != null) {
                final DsZoneStatus zoneStatus = this.viewModel.zoneStatus;
                final DsApplicationStatusTemperature temperature = kotlin.collections.CollectionsKt.firstOrNull(zoneStatus.getApplicationStatusTemperature());
                // A status without a temperature entry is still saved, just without the flag
                // change.
                if (temperature != null) {
                    temperature.setSetbackRequested(this.enabled);
                }

                final ApartmentStatusCleaner dataSource = this.viewModel.localStatusDataSource;
                final DsZoneStatus savedStatus = this.viewModel.zoneStatus;
                return dataSource.saveObject(savedStatus).map(SetbackUnitMapper.INSTANCE);
            }
        }

        // Errors, other non-success states and a missing zone status all arrive here.
        return io.reactivex.Observable.just(t);
    }
}
