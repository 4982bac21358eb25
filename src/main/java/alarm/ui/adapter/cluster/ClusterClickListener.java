/*
 * Handles clicks on a cluster's name. At click time it reads onClusterClick from the holder's
 * delegate and invokes it with no arguments, doing nothing if it is null.
 */
package alarm.ui.adapter.cluster;


import kotlin.jvm.functions.Function0;
import android.view.View;

import ch.galterel.androidenduser.model.ui.AlarmClusterViewType;

import kotlin.Unit;

public final class ClusterClickListener implements View.OnClickListener {

    public final ClusterDelegate.ClusterViewHolder holder;

    public ClusterClickListener(ClusterDelegate.ClusterViewHolder holder, AlarmClusterViewType type) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it){
        Function0<Unit> onClusterClick = this.holder.delegate.onClusterClick;
        if (onClusterClick != null) {
            onClusterClick.invoke();
        }
    }
}
