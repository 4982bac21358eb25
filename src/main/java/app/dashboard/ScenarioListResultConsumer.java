/*
 * Handles the result stream of running a scenario from the dashboard list. Loading shows the
 * progress bar, and an error goes to the fragment's error handling and then hides the bar. Success
 * replaces the adapter's items, redraws the tapped row for system scenarios and hides the bar. For
 * a non-null scenario type that reports no visible status change, success also shows a
 * confirmation naming the scenario.
 */
package app.dashboard;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.Resource;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioListResultConsumer<T> implements Consumer<Resource> {
    public final DashboardFragment fragment;
    public final ScenarioType scenarioType;
    /**
     * Adapter position of the tile that started the scenario, used as the single row to redraw.
     */
    public final int position;
    public final DsScenario scenario;

    public ScenarioListResultConsumer(DashboardFragment dashboardFragment, ScenarioType scenarioType, int i, DsScenario dsScenario) {
        this.fragment = dashboardFragment;
        this.scenarioType = scenarioType;
        this.position = i;
        this.scenario = dsScenario;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource result) {
		if (result instanceof Resource.Success) {
			// Items are replaced before the row is redrawn, so the redraw binds the new data.
			this.fragment.dashboardAdapter.updateItems((List) ((Resource.Success) result).data);
			// system scenario tiles get their row refreshed
			if (this.scenarioType instanceof ScenarioType.SimpleSystemScenario || this.scenarioType instanceof ScenarioType.ToggleSystemScenario) {
				RecyclerView.Adapter dashboardAdapter = this.fragment.dashboardAdapter;
				// dashboardAdapter is a late-initialised property. Reading it before assignment
				// raises UninitializedPropertyAccessException naming it, and the throw after that
				// only satisfies the compiler.
				if (dashboardAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("dashboardAdapter");
					throw null;
				}
				// A range of one starting at position rebinds only the tapped tile; the null
				// payload asks for a full rebind of that row.
				dashboardAdapter.notifyItemRangeChanged(this.position, 1, null);
			}
			((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).hide();
			// A null scenario type skips the message. Only types reporting no visible status
			// change get a confirmation.
			if (this.scenarioType != null && !this.scenarioType.getHasVisibleStatusChange()) {
				String name = this.scenario.getName();
				// Empty names fall back to an action title, but only for application scenarios
				// that ScenarioApplier has a title for. Otherwise the message is built with the
				// empty name.
				if (name.length() == 0) {
					DsScenario scenarioCandidate = this.scenario;
					if (!(scenarioCandidate instanceof DsApplicationScenario)) {
						scenarioCandidate = null;
					}
					DsApplicationScenario dsApplicationScenario = (DsApplicationScenario) scenarioCandidate;
					if (dsApplicationScenario != null) {
						Integer systemScenarioRes = ScenarioApplier.getActionTitleResId(dsApplicationScenario);
						if (systemScenarioRes != null) {
							name = this.fragment.getString(systemScenarioRes);
							Intrinsics.checkNotNullExpressionValue(name, "getString(systemScenarioRes)");
						}
					}
				}
				androidx.fragment.app.FragmentActivity host = this.fragment.getActivity();
				// The message needs a MainActivity host; with no activity or another host type it
				// is skipped without error.
				if (!(host instanceof MainActivity)) {
					host = null;
				}
				MainActivity mainActivity = (MainActivity) host;
				if (mainActivity != null) {
					// The chosen name fills the scenario_successfully_executed format string.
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
