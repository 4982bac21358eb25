/*
 * Records the chosen floor on the shared view model and asks the scenario service for all
 * scenarios of the DsDeviceScenario type.
 */
package app.device.scenario;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.DsScenario;
import app.repository.Resource;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FloorSelected extends Lambda<Observable<Resource<List<DsScenario>>>> implements Function1<DsFloor, Observable<Resource<List<DsScenario>>>> {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Observable<Resource<List<DsScenario>>> invoke(DsFloor floor) {
        Intrinsics.checkNotNullParameter(floor, "floor");
        // ZoneStatusToActions later reads this field and throws if it is still null, so this
        // assignment must happen before that step runs.
        this.viewModel.floor = floor;
        return this.viewModel.scenarioService.getScenariosByTypes(kotlin.collections.CollectionsKt.listOf(DsDeviceScenario.class));
    }

    public FloorSelected(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
