/*
 * Dialog button listener that captures everything needed to run one scenario from the dashboard.
 * When pressed, it forwards those values unchanged to DashboardFragment.invokeScenario. All values
 * are fixed at construction, so the scenario that runs and the position passed are the ones known
 * when the dialog was built, not whatever the list holds at click time.
 */
package app.dashboard;

import android.content.DialogInterface;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ui.ScenarioType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

public final class ScenarioExecuteClickListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;
    public final DsScenario scenario;
    public final DsApartmentStatus apartmentStatus;
    public final DsZoneStatus zoneStatus;
    public final TargetPendingState targetState;
    public final ScenarioType scenarioType;
    /**
     * Adapter position of the scenario, passed as the last argument to invokeScenario.
     */
    public final int position;

    public ScenarioExecuteClickListener(DashboardFragment dashboardFragment, DsScenario dsScenario, DsApartmentStatus dsApartmentStatus, DsZoneStatus dsZoneStatus, TargetPendingState targetPendingState, ScenarioType scenarioType, int i) {
        this.fragment = dashboardFragment;
        this.scenario = dsScenario;
        this.apartmentStatus = dsApartmentStatus;
        this.zoneStatus = dsZoneStatus;
        this.targetState = targetPendingState;
        this.scenarioType = scenarioType;
        this.position = i;
    }

    /**
     * Both the dialog and the index of the pressed button are ignored, so the scenario runs for
     * whichever button this listener is attached to.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashboardFragment.invokeScenario(this.fragment, this.scenario, this.apartmentStatus, this.zoneStatus, this.targetState, this.scenarioType, this.position);
    }
}
