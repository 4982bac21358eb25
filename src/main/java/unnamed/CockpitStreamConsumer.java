/*
 * Receives reactive results for the cockpit screen and writes them into the view model, with the
 * mode fixing which list a result goes to. Only Resource.Success results are used, so loading or
 * error results leave the previous list as it was. Alarm, cluster and scenario results replace
 * their list outright. The two historical-energy modes merge into the shared items list: each
 * keeps only one kind of existing entry, adds the new data and re-sorts with its own comparator.
 */
package unnamed;

import app.repository.Resource;
import app.cockpit.mapping.HistoricalEnergyFirstComparator;
import app.cockpit.mapping.HistoricalEnergySecondComparator;
import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;
import ch.galterel.androidenduser.model.ui.CurrentPowerViewType;
import ch.galterel.androidenduser.model.ui.EmptyCellViewType;
import ch.galterel.androidenduser.model.ui.HistoricalEnergyConsumptionViewType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CockpitStreamConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * 0 is alarms, 1 clusters, 2 a merge after current-power entries, 3 a merge after
     * historical-energy entries, and 4 scenarios. Other values throw a NullPointerException.
     */
    public final int mode;
    /**
     * Cast to CockpitViewModel in every mode.
     */
    public final Object viewModel;

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                Resource resource = (Resource) value;
                if (resource instanceof Resource.Success) {
                    CockpitViewModel cockpitViewModel = (CockpitViewModel) this.viewModel;
                    Resource.Success success = (Resource.Success) resource;
                    List list;
                    // An empty result is stored as it is, without padding, so an empty section
                    // stays empty.
                    if (((List) success.data).isEmpty()) {
                        list = (List) success.data;
                    } else {
                        // Pad non-empty lists with two empty cells
                        list = CollectionsKt.plus(CollectionsKt.plus((Collection) success.data, EmptyCellViewType.INSTANCE), EmptyCellViewType.INSTANCE);
                    }
                    // For example, two alarms [a, b] become [a, b, empty, empty].
                    cockpitViewModel.alarmItems = list;
                }
                return;
            }
            // Uses the same padding rule as mode 0, for the cluster list.
            case 1: {
                Resource resource = (Resource) value;
                if (resource instanceof Resource.Success) {
                    CockpitViewModel cockpitViewModel2 = (CockpitViewModel) this.viewModel;
                    Resource.Success success = (Resource.Success) resource;
                    List list;
                    if (((List) success.data).isEmpty()) {
                        list = (List) success.data;
                    } else {
                        list = CollectionsKt.plus(CollectionsKt.plus((Collection) success.data, EmptyCellViewType.INSTANCE), EmptyCellViewType.INSTANCE);
                    }
                    cockpitViewModel2.clusterItems = list;
                }
                return;
            }
            case 2: {
                Resource resource = (Resource) value;
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    HistoricalEnergyConsumptionViewType historical = null;
                    Object obj = null;
                    // The first element decides: if it is not a historical consumption entry, obj
                    // stays null and nothing is merged.
                    if (!((Collection) success.data).isEmpty()) {
                        Object first = ((List) success.data).get(0);
                        if (first instanceof HistoricalEnergyConsumptionViewType) {
                            obj = first;
                        }
                        historical = (HistoricalEnergyConsumptionViewType) obj;
                        obj = historical;
                    }
                    // Also skips when that entry carries no data, so an empty history leaves the
                    // existing items as they are.
                    if (obj != null && !historical.getData().isEmpty()) {
                        CockpitViewModel cockpitViewModel3 = (CockpitViewModel) this.viewModel;
                        Iterable iterable = cockpitViewModel3.items;
                        ArrayList arrayList = new ArrayList<>();
                        // Keeps only current-power entries and drops the earlier historical data,
                        // so the new result replaces it instead of piling up.
                        for (Object next : iterable) {
                            if (next instanceof CurrentPowerViewType) {
                                arrayList.add(next);
                            }
                        }
                        // Example: items [power P, old history H1] with data [H2] give P plus H2,
                        // ordered by HistoricalEnergyFirstComparator.
                        cockpitViewModel3.items = CollectionsKt.sortedWith(CollectionsKt.plus(arrayList, (Iterable) success.data), new HistoricalEnergyFirstComparator<>());
                    }
                }
                return;
            }
            case 3: {
                Resource resource = (Resource) value;
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // Unlike mode 2, only emptiness is checked, not the element type.
                    if (!((Collection) success.data).isEmpty()) {
                        CockpitViewModel cockpitViewModel4 = (CockpitViewModel) this.viewModel;
                        Iterable iterable2 = cockpitViewModel4.items;
                        ArrayList arrayList2 = new ArrayList<>();
                        // Keeps the historical entries and drops everything else, so the incoming
                        // data takes the place of the previous non-historical entries.
                        for (Object next2 : iterable2) {
                            if (next2 instanceof HistoricalEnergyConsumptionViewType) {
                                arrayList2.add(next2);
                            }
                        }
                        // Example: items [history H, P1] with data [P2] give H plus P2, ordered by
                        // HistoricalEnergySecondComparator.
                        cockpitViewModel4.items = CollectionsKt.sortedWith(CollectionsKt.plus(arrayList2, (Iterable) success.data), new HistoricalEnergySecondComparator<>());
                    }
                }
                return;
            }
            case 4: {
                Resource resource = (Resource) value;
                if (resource instanceof Resource.Success) {
                    CockpitViewModel cockpitViewModel5 = (CockpitViewModel) this.viewModel;
                    Resource.Success success = (Resource.Success) resource;
                    List list;
                    if (((List) success.data).isEmpty()) {
                        list = (List) success.data;
                    } else {
                        list = CollectionsKt.plus(CollectionsKt.plus((Collection) success.data, EmptyCellViewType.INSTANCE), EmptyCellViewType.INSTANCE);
                    }
                    // Uses the same padding rule as mode 0, for the scenario list.
                    cockpitViewModel5.scenarioItems = list;
                }
                return;
            }
        }
        throw null;
    }

    public CockpitStreamConsumer(int mode, Object viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
