/*
 * Wraps an incoming list in a single HistoricalEnergyConsumptionViewType item, stores that
 * one-item mutable list in the view model's static defaultItems, and emits a successful Resource
 * with a read-only copy.
 */
package app.cockpit.mapping;

import app.devices.reorder.ListItem;
import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;
import ch.galterel.androidenduser.model.ui.HistoricalEnergyConsumptionViewType;

import io.reactivex.Observable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoricalEnergyMapper extends Lambda implements Function1 {
    public static final HistoricalEnergyMapper INSTANCE = new HistoricalEnergyMapper();

    @Override
    public Object invoke(Object o) {
        List data = (List) o;
        List energyList = kotlin.collections.CollectionsKt.mutableListOf(new ListItem[]{new HistoricalEnergyConsumptionViewType(data)});
        // defaultItems is static, so the list from the latest call is shared by every
        // CockpitViewModel.
        CockpitViewModel.defaultItems = energyList;
        // toList copies, so the emitted list does not change if defaultItems is later mutated.
        return Observable.just(Resource.success(CollectionsKt.toList(energyList)));
    }

    public HistoricalEnergyMapper() {
        super(1);
    }
}
