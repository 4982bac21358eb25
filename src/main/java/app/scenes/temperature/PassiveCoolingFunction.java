/*
 * Acts as an Rx step from a Resource to a stream: for a Success, and only while the view model
 * holds a zone status, it sets the passive cooling flag on that status, saves the status through
 * the local status data source and turns the save result into Success(Unit). Every other input is
 * passed on unchanged inside Observable.just.
 */
package app.scenes.temperature;

import app.repository.Resource;
import app.data.realm.ApartmentStatusCleaner;

import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureViewModel;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature;

/**
 * This class is used to set the passive cooling status.
 */
public final class PassiveCoolingFunction<T, R> implements io.reactivex.functions.Function {

    public final boolean enabled;

    public final TemperatureViewModel viewModel;


    @Override
    public Object apply(Object obj) {
        final Resource t = (Resource) obj;
        if (t instanceof Resource.Success) {
            if (this.viewModel.zoneStatus != null) {
                final DsZoneStatus zoneStatus = this.viewModel.zoneStatus;
                final DsApplicationStatusTemperature temperature = kotlin.collections.CollectionsKt.firstOrNull(zoneStatus.getApplicationStatusTemperature());
                // If the status has no temperature entry it is saved anyway, without the flag
                // change.
                if (temperature != null) {
                    temperature.setPassiveCooling(this.enabled);
                }

                final ApartmentStatusCleaner dataSource = this.viewModel.localStatusDataSource;
                final DsZoneStatus savedStatus = this.viewModel.zoneStatus;
                return dataSource.saveObject(savedStatus).map(PassiveCoolingUnitMapper.INSTANCE);
            }
        }

        // Reached by errors, other non-success states and a null zone status.
        return io.reactivex.Observable.just(t);
    }

    public PassiveCoolingFunction(final TemperatureViewModel viewModel, final boolean enabled) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }
}
