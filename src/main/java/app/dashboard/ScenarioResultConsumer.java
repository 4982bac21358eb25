/*
 * Handles the result stream of running a scenario that does not change the dashboard list. Loading
 * shows the progress bar, and an error is reported and then hides it. Success hides the bar and,
 * when the scenario type reports no visible status change, shows a confirmation naming the
 * scenario. An unnamed application scenario is named by its action title when one exists.
 */
package app.dashboard;

import androidx.core.widget.ContentLoadingProgressBar;

import app.repository.Resource;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioResultConsumer<T> implements Consumer<Resource> {
    public final DashboardFragment fragment;
    public final ScenarioType scenarioType;
    public final DsScenario scenario;

    public ScenarioResultConsumer(DashboardFragment dashboardFragment, ScenarioType scenarioType, DsScenario dsScenario) {
        this.fragment = dashboardFragment;
        this.scenarioType = scenarioType;
        this.scenario = dsScenario;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource result) {
        // A null result throws here, before any branch is taken.
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Resource.Success) {
            ((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).hide();
            // scenarioType is read without a null check, so it must be non-null whenever a success
            // arrives.
            if (!this.scenarioType.getHasVisibleStatusChange()) {
                String name = this.scenario.getName();
                // Only an empty name triggers the fallback, and it applies only to application
                // scenarios with a known action title; any other scenario keeps its empty name.
                if (name.length() == 0) {
                    DsScenario scenarioCandidate = this.scenario;
                    if (!(scenarioCandidate instanceof DsApplicationScenario)) {
                        scenarioCandidate = null;
                    }
                    DsApplicationScenario dsApplicationScenario = (DsApplicationScenario) scenarioCandidate;
                    if (dsApplicationScenario != null) {
                        // A null resource id means no title is known, and the empty name is kept.
                        Integer systemScenarioRes = ScenarioApplier.getActionTitleResId(dsApplicationScenario);
                        if (systemScenarioRes != null) {
                            name = this.fragment.getString(systemScenarioRes);
                            Intrinsics.checkNotNullExpressionValue(name, "getString(systemScenarioRes)");
                        }
                    }
                }
                androidx.fragment.app.FragmentActivity host = this.fragment.getActivity();
                // Any host that is not a MainActivity, including none, skips the message without
                // error.
                if (!(host instanceof MainActivity)) {
                    host = null;
                }
                MainActivity mainActivity = (MainActivity) host;
                if (mainActivity != null) {
                    // The resolved name is substituted into the scenario_successfully_executed
                    // format string.
                    String message = this.fragment.getString(R.string.scenario_successfully_executed, name);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026                        )");
                    mainActivity.showMessage(message, -1);
                }
            }
        } else if (result instanceof Resource.Error) {
            ((BaseFragment) this.fragment).handleError((Resource.Error) result);
            ((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).hide();
        } else if (result instanceof Resource.Loading) {
            ((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).show();
        }
    }
}
