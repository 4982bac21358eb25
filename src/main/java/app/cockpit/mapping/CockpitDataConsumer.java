/*
 * Passes the list carried by a successful Resource to the view model's updateMeteringValues;
 * Loading, Error or any other Resource state is ignored.
 */
package app.cockpit.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CockpitDataConsumer<T> implements Consumer {
    public final CockpitViewModel viewModel;

    @Override
    public void accept(Object o) {
        // Raw input is cast, so a non-Resource value throws ClassCastException.
        Resource result = (Resource) o;
        if (result instanceof Resource.Success) {
            viewModel.updateMeteringValues((List) ((Resource.Success) result).data);
        }
    }

    public CockpitDataConsumer(CockpitViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
