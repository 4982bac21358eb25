/*
 * Adapter that registers a ClusterDelegate under view-type key 35, built with the supplied click
 * callback.
 */
package app.cockpit.mapping;

import app.devices.reorder.ItemAdapter;
import alarm.ui.adapter.cluster.ClusterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClusterActionFactory extends ItemAdapter {
    public ClusterActionFactory(Function0<Unit> onClusterClick) {
        holders.put(35, new ClusterDelegate(onClusterClick));
    }
}
