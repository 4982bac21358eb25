package app.dashboard;

import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenarioListUpdater extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;
    public final List items;

    public ScenarioListUpdater(DashboardViewModel dashboardViewModel, List list) {
        super(1);
        this.viewModel = dashboardViewModel;
        this.items = list;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        // Contents are replaced in place rather than by a new list, so every holder of items sees
        // the update before devices are requested.
        this.items.clear();
        this.items.addAll(list);
        return this.viewModel.deviceService.getApartmentDevices(SessionTokens.apartmentId);
    }
}
