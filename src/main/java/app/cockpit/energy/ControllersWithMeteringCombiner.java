/*
 * Combines a controllers resource with a metering values resource into a map from controller name
 * to controller id, for an RxJava combine step. A controller is kept only if its name is non-empty
 * and some metering value's id contains its id while that value is of a kind the view model
 * currently shows, consumption or production. The view model flags are read on each call, so a
 * flag change counts from the next emission onward.
 */
package app.cockpit.energy;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsViewModel;
import ch.galterel.androidenduser.model.ds.DsController;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the controllers that can be shown and pairs each kept controller's name with its id. Each
 * side falls back to EmptyList.INSTANCE unless it is a success.
 */
public final class ControllersWithMeteringCombiner<T1, T2, R> implements BiFunction {
    /**
     * Only its showConsumption and showProduction flags are read here.
     */
    public final DetailedEnergyMeasurementsViewModel viewModel;

    public ControllersWithMeteringCombiner(
            DetailedEnergyMeasurementsViewModel detailedEnergyMeasurementsViewModel) {
        this.viewModel = detailedEnergyMeasurementsViewModel;
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object t1, Object t2) {
        Resource resource = (Resource) t1;
        Resource resource2 = (Resource) t2;
        Intrinsics.checkNotNullParameter(resource, "controllersResource");
        Intrinsics.checkNotNullParameter(resource2, "meteringValuesResource");
        Object obj = EmptyList.INSTANCE;
        if (resource instanceof Resource.Success) {
            obj = (List) ((Resource.Success) resource).data;
        }
        List list = EmptyList.INSTANCE;
        if (resource2 instanceof Resource.Success) {
            list = (List) ((Resource.Success) resource2).data;
        }
        // keep named controllers that have a metering value of an enabled kind
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : (List) obj) {
            DsController dsController = (DsController) obj2;
            String name = dsController.getName();
            boolean z = false;
            if (!(name == null || name.length() == 0)) {
                // With no metering values the controller is dropped, since z stays false.
                if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            DsMeteringValue dsMeteringValue = (DsMeteringValue) it.next();
                            String id = dsMeteringValue.getId();
                            boolean z2 = false;
                            if (id != null) {
                                // A metering value with a null id never matches any controller; a
                                // circuit's metering id holds its controller's id ("dsm-<id>-power").
                                z2 = StringsKt.contains(id, dsController.getId(), false);
                            }
                            // A value matches when its id holds the controller id and it is a
                            // consumption value while consumption is shown, or a production value
                            // while production is shown; the first match ends the scan.
                            boolean z3 = this.viewModel.showConsumption
                                    && dsMeteringValue.isCircuitEnergyConsumptionValue();
                            boolean z4 = this.viewModel.showProduction
                                    && dsMeteringValue.isCircuitEnergyProductionValue();
                            if (!z2 || (!z3 && !z4)) {
                            } else {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    z = false;
                }
            }
            if (z) {
                arrayList.add(obj2);
            }
        }
        // Presized to the kept count; collectionSizeOrDefault falls back to 10 only for iterables
        // without a known size.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            DsController dsController2 = (DsController) it2.next();
            String name = dsController2.getName();
            // Cannot fail: the filter above kept only controllers with a non-empty name.
            Intrinsics.checkNotNull(name);
            arrayList2.add(new Pair(name, dsController2.getId()));
        }
        // toMap keeps the last pair for a repeated key, so two controllers sharing a name leave
        // only the later one's id in the map.
        return kotlin.collections.MapsKt.toMap(arrayList2);
    }
}
