/*
 * Function that, whatever its argument, emits one successful Resource holding the view model's
 * item lists joined into a new list.
 */
package app.cockpit.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CockpitDataSupplier extends Lambda implements Function1 {
    public final CockpitViewModel viewModel;

    @Override
    public Object invoke(Object result) {
        CockpitViewModel viewModel = this.viewModel;
        // The order is items, alarmItems, scenarioItems, then clusterItems; the lists are read at
        // each call, so later changes in the view model show up on the next call.
        return Observable.just(Resource.success(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(viewModel.items, viewModel.alarmItems),
                        this.viewModel.scenarioItems),
                this.viewModel.clusterItems)));
    }

    public CockpitDataSupplier(CockpitViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
