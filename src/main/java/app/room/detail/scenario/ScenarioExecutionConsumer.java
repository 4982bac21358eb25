/*
 * Handles each Resource emitted when a scenario in the list runs. On Success, it replaces the
 * matching list item with the returned data and refreshes the row at position for system
 * scenarios. It then hides the progress bar and, when the type reports no visible status change,
 * shows a success message using the name or fallback title. Error is passed to the fragment and
 * the bar is hidden. Loading shows the bar. A null resource matches no branch and is ignored.
 */
package app.room.detail.scenario;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ListItem;
import app.repository.Resource;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScenarioExecutionConsumer<T> implements io.reactivex.functions.Consumer {
    public final RoomDetailScenarioFragment fragment;
    /**
     * Selects whether the row is redrawn and whether a message is shown.
     */
    public final ScenarioType type;
    /**
     * The adapter index of the row that started the run. It is used for the single-row change
     * notification.
     */
    public final int position;
    /**
     * Supplies the scenario name, or the fallback title, for the success message.
     */
    public final DsScenario scenario;

    public ScenarioExecutionConsumer(RoomDetailScenarioFragment roomDetailScenarioFragment,
                              ScenarioType scenarioType, int position, DsScenario dsScenario) {
        this.fragment = roomDetailScenarioFragment;
        this.type = scenarioType;
        this.position = position;
        this.scenario = dsScenario;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            ItemAdapter itemAdapter2 = this.fragment.getScenarioAdapter();
            if (itemAdapter2 != null) {
                // Success data is cast to ListItem, so the emitted value must be a list item for
                // replaceItem.
                ListItem listItem = (ListItem) ((Resource.Success) resource).data;
                // replaceItem receives only the new item, with no position.
                itemAdapter2.replaceItem(listItem);
            }
            RoomDetailScenarioFragment roomDetailScenarioFragment = this.fragment;
            ScenarioType scenarioType = this.type;
            int position = this.position;
            // The fragment reference must be non-null before the adapter is read a second time
            // below.
            Objects.requireNonNull(roomDetailScenarioFragment);

            // System scenarios redraw their row so the new state shows.
            if (scenarioType instanceof ScenarioType.SimpleSystemScenario ||
                    scenarioType instanceof ScenarioType.ToggleSystemScenario) {
                RecyclerView.Adapter adapter = roomDetailScenarioFragment.getScenarioAdapter();
                if (adapter != null) {
                    // Example: position 4 rebinds only row 4. A null payload means a full rebind
                    // of that row, and the position must still be within the adapter's range.
                    adapter.notifyItemRangeChanged(position, 1, null);
                }
            }
            ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).hide();
            // When the type reports a visible status change, no message is shown after success.
            if (!this.type.getHasVisibleStatusChange()) {
                String name = this.scenario.getName();
                // Only an empty name falls back to the title resource. The fallback applies only
                // to application scenarios that have a non-null resource id. Otherwise the empty
                // name is used as is.
                if (name.length() == 0) {
                    DsScenario dsScenario = this.scenario;
                    DsApplicationScenario dsApplicationScenario = (DsApplicationScenario) (!(dsScenario instanceof DsApplicationScenario) ? null : dsScenario);
                    if (dsApplicationScenario != null) {
                        Integer num = ScenarioApplier.getActionTitleResId(dsApplicationScenario);
                        if (num != null) {
                            name = this.fragment.getString(num);
                            Intrinsics.checkNotNullExpressionValue(name, "getString(systemScenarioRes)");
                        }
                    }
                }
                androidx.fragment.app.FragmentActivity o2 = this.fragment.getActivity();
                // A fragment that is detached or hosted elsewhere gives null, so the message is
                // skipped.
                MainActivity mainActivity = (MainActivity) (o2 instanceof MainActivity ? o2 : null);
                if (mainActivity != null) {
                    String succStr2 = this.fragment.getString(R.string.scenario_successfully_executed, name);
                    Intrinsics.checkNotNullExpressionValue(succStr2, "getString(R.string.scena\u2026y_executed, scenarioName)");

                    MainActivity.Companion companion2 = MainActivity.companion;
                    mainActivity.showMessage(succStr2, -1);
                }
            }
        } else if (resource instanceof Resource.Error) {
            // The error goes to the fragment first, and then the bar is hidden.
            this.fragment.handleError((Resource.Error) resource);
            ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).hide();
        } else if (resource instanceof Resource.Loading) {
            ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).show();
        }
    }
}
