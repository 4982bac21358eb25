/*
 * Reacts to each Resource emitted while a scenario runs. Loading shows the progress bar. Error
 * passes the error to the fragment and then hides the bar. Success hides the bar and, when the
 * scenario type reports no visible status change, shows a success message through MainActivity. A
 * null resource throws at the parameter check.
 */
package app.room.detail.scenario;

import androidx.core.widget.ContentLoadingProgressBar;

import app.repository.Resource;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import kotlin.jvm.internal.Intrinsics;

public final class ScenarioExecuteConsumer<T> implements io.reactivex.functions.Consumer {
    public final RoomDetailScenarioFragment fragment;
    /**
     * Decides through getHasVisibleStatusChange whether a success message is needed.
     */
    public final ScenarioType type;
    /**
     * Supplies the name shown in the success message.
     */
    public final DsScenario scenario;

    public ScenarioExecuteConsumer(RoomDetailScenarioFragment roomDetailScenarioFragment,
                            ScenarioType scenarioType, DsScenario dsScenario) {
        this.fragment = roomDetailScenarioFragment;
        this.type = scenarioType;
        this.scenario = dsScenario;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(resource, "result");
        if (resource instanceof Resource.Success) {
            ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).hide();
            // When the type reports a visible status change, no message is shown after success.
            if (!this.type.getHasVisibleStatusChange()) {
                String name = this.scenario.getName();
                // Only an empty name triggers the fallback. Example: an application scenario with
                // name "" and a non-null title resource id shows that resource string. Any other
                // scenario with an empty name keeps the empty name.
                if (name.length() == 0) {
                    DsScenario scenario = this.scenario;
                    DsApplicationScenario application = (DsApplicationScenario) (!(scenario instanceof DsApplicationScenario) ? null : scenario);
                    if (application != null) {
                        Integer id = ScenarioApplier.getActionTitleResId(application);
                        if (id != null) {
                            name = this.fragment.getString(id);
                            Intrinsics.checkNotNullExpressionValue(name, "getString(systemScenarioRes)");
                        }
                    }
                }
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // If the fragment is detached or hosted by another activity, the cast gives null
                // and no message is shown.
                MainActivity mainActivity = (MainActivity) (activity instanceof MainActivity ? activity : null);
                if (mainActivity != null) {
                    // The scenario name is formatted into the success string resource.
                    String succStr = this.fragment.getString(R.string.scenario_successfully_executed, name);
                    Intrinsics.checkNotNullExpressionValue(succStr, "getString(R.string.scena\u2026y_executed, scenarioName)");
                    MainActivity.Companion companion = MainActivity.companion;
                    mainActivity.showMessage(succStr, -1);
                }
            }
        } else if (resource instanceof Resource.Error) {
            // The error is handled before the bar is hidden, the reverse of the Success order.
            this.fragment.handleError((Resource.Error) resource);
            ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).hide();
        } else if (resource instanceof Resource.Loading) {
            ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).show();
        }
    }
}
