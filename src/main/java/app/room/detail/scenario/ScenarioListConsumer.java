/*
 * Feeds the scenario list load into the fragment. On Success it clears earlier errors and replaces
 * the adapter's items with the loaded list. On Error it passes the error to the fragment. Loading
 * and any other state are ignored.
 */
package app.room.detail.scenario;

import app.devices.reorder.ItemAdapter;
import app.repository.Resource;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;

import java.util.List;

public final class ScenarioListConsumer<T> implements io.reactivex.functions.Consumer {
    public final RoomDetailScenarioFragment fragment;
    public ScenarioListConsumer(RoomDetailScenarioFragment roomDetailScenarioFragment) { this.fragment = roomDetailScenarioFragment; }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            // Errors are cleared even when the adapter is not yet available and the items cannot
            // be updated.
            this.fragment.clearErrors();
            ItemAdapter itemAdapter = this.fragment.getScenarioAdapter();
            if (itemAdapter != null) {
                // Success data is cast to List. The whole list replaces the current items.
                itemAdapter.updateItems((List) ((Resource.Success) resource).data);
            }
        } else if (resource instanceof Resource.Error) {
            this.fragment.handleError((Resource.Error) resource);
        }
    }
}
