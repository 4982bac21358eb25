/*
 * Works as an Rx step from a Resource to a stream: on a Success, and only while the view model
 * holds a zone status, it writes the eco preferred flag into that status, saves it through the
 * local status data source and maps the save result to Success(Unit). Any other input is
 * re-emitted unchanged inside Observable.just.
 */
package app.scenes.temperature;

import app.repository.Resource;
import app.data.realm.ApartmentStatusCleaner;

import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature;

/**
 * This class is used to set the eco preferred status.
 */
public final class EcoPreferredFunction<T, R> implements io.reactivex.functions.Function {

    public final TemperatureViewModel viewModel;

    public final boolean enabled;

    @Override
    public Object apply(Object obj) {
        final Resource t = (Resource) obj;
        if (t instanceof Resource.Success) {
            if (this.viewModel.zoneStatus != null) {
                final DsZoneStatus zoneStatus = this.viewModel.zoneStatus;
                final DsApplicationStatusTemperature temperature = kotlin.collections.CollectionsKt.firstOrNull(zoneStatus.getApplicationStatusTemperature());
                // With no temperature entry the status is still saved, just without the flag
                // change.
                if (temperature != null) {
                    temperature.setEcoPreferred(this.enabled);
                }

                final ApartmentStatusCleaner dataSource = this.viewModel.localStatusDataSource;
                final DsZoneStatus savedStatus = this.viewModel.zoneStatus;
                return dataSource.saveObject(savedStatus).map(EcoPreferredUnitMapper.INSTANCE);
            }
        }

        // Errors, other non-success states and a missing zone status all end up here.
        return io.reactivex.Observable.just(t);
    }

    public EcoPreferredFunction(final TemperatureViewModel viewModel, final boolean enabled) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }
}
