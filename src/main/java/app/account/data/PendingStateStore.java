/*
 * Keeps pending target states keyed by id, in the order they were added. Putting the same id again
 * replaces its state, and getPendingState returns null for an unknown id.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ui.TargetPendingState;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PendingStateStore {
    public final Map<String, TargetPendingState> pendingStates;

    public PendingStateStore() {
        this.pendingStates = new LinkedHashMap<>();
    }

    public final void putPendingState(String id, TargetPendingState pendingState) {
        this.pendingStates.put(id, pendingState);
    }

    public final TargetPendingState getPendingState(String id) {
        return this.pendingStates.get(id);
    }
}
