/*
 * Subscriber for the dashboard load stream. A success clears the fragment's shown errors and hands
 * the item list to the dashboard adapter, an error goes to the fragment's error handling, and any
 * other resource state, such as loading, is ignored.
 */
package app.dashboard;

import app.repository.Resource;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DashboardLoadConsumer<T> implements Consumer<Resource> {
    public final DashboardFragment fragment;

    public DashboardLoadConsumer(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource result) {
        if (result instanceof Resource.Success) {
            ((BaseFragment) this.fragment).clearErrors();
            // The payload is cast to List at runtime, so a non-list payload fails here with
            // ClassCastException.
            this.fragment.dashboardAdapter.updateItems((List) ((Resource.Success) result).data);
        } else if (result instanceof Resource.Error) {
            ((BaseFragment) this.fragment).handleError((Resource.Error) result);
        }
    }
}
