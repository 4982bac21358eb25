/*
 * Turns a raw scenario list into dashboard scenario entries. The user settings service first
 * narrows the list to scenarios shown on the dashboard, and the settings' sort-order comparator
 * then orders them. Each remaining scenario is wrapped in its matching UI scenario type, and the
 * result is emitted once as a success.
 */
package app.dashboard;

import app.account.data.SortOrderComparator;
import app.account.data.UserSettingsService;
import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.DsUserScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenarioListMapper extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public ScenarioListMapper(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // Function1
    public Object invoke(Object o) {
        List list = (List) o;
        ScenarioType scenarioType;
        Intrinsics.checkNotNullParameter(list, "list");
        UserSettingsService userSettingsService = this.viewModel.userSettingsService;
        Objects.requireNonNull(userSettingsService);
        Intrinsics.checkNotNullParameter(list, "userSettings");
        // Filtering runs before sorting, so the comparator only sees scenarios that will be shown.
        Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(userSettingsService.filterByDashboard(list), new SortOrderComparator<>());
        ArrayList arrayList = new ArrayList();
        // Each entry is matched by runtime type, checked in this order: application, then user,
        // then device scenario, each with its own wrapper.
        for (DsScenario dsScenario : (Iterable<DsScenario>) sorted) {
            if (dsScenario instanceof DsApplicationScenario) {
                scenarioType = new ScenarioType.ApplicationScenario((DsApplicationScenario) dsScenario, null, null, null);
            } else if (dsScenario instanceof DsUserScenario) {
                scenarioType = new ScenarioType.UserScenario((DsUserScenario) dsScenario);
            } else {
                // Any other scenario subtype maps to null and is dropped below, so the output can
                // be shorter than the input; an empty input yields an empty success list.
                scenarioType = dsScenario instanceof DsDeviceScenario ? new ScenarioType.DeviceScenario((DsDeviceScenario) dsScenario) : null;
            }
            if (scenarioType != null) {
                arrayList.add(scenarioType);
            }
        }
        // Only a single success emission is produced here; this step never emits a loading or
        // error state.
        Observable just = Observable.just(new Resource.Success(arrayList));
        Intrinsics.checkNotNullExpressionValue(just, "Observable.just(Resource.success(filteredList))");
        return just;
    }
}
