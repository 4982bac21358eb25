/*
 * Replaces the view model's controllers list with the data of a successful Resource; other
 * Resource states leave the current list in place.
 */
package app.cockpit.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CockpitListConsumer<T> implements Consumer {
    public final CockpitViewModel viewModel;

    @Override
    public void accept(Object o) {
        Resource result = (Resource) o;
        if (result instanceof Resource.Success) {
            // The list reference itself is assigned, so later changes to it are seen through
            // controllers.
            viewModel.controllers = (List) ((Resource.Success) result).data;
        }
    }

    public CockpitListConsumer(CockpitViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
