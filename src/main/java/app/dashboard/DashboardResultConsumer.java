/*
 * Subscriber for a single-item dashboard result. A success swaps the returned item into the
 * dashboard adapter, an error is passed to the fragment's error handling, and any other state does
 * nothing.
 */
package app.dashboard;

import app.devices.reorder.ListItem;
import app.repository.Resource;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.reactivex.functions.Consumer;

public final class DashboardResultConsumer<T> implements Consumer<Resource> {
    public final DashboardFragment fragment;

    /**
     * Only the fragment is stored; the string, device and pending-state arguments are accepted but
     * neither kept nor used.
     */
    public DashboardResultConsumer(DashboardFragment dashboardFragment, String str, DsDevice dsDevice, TargetPendingState targetPendingState) {
        this.fragment = dashboardFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource result) {
        if (result instanceof Resource.Success) {
            // The success payload must be a ListItem, since it is cast before replaceItem runs.
            this.fragment.dashboardAdapter.replaceItem((ListItem) ((Resource.Success) result).data);
        } else if (result instanceof Resource.Error) {
            ((BaseFragment) this.fragment).handleError((Resource.Error) result);
        }
    }
}
