package alarm.ui.adapter.cluster;

import android.view.View;

import ch.galterel.androidenduser.model.ui.AlarmClusterViewType;

import q0.r;

/**
 * Forwards a click on a cluster name to the delegate's callback. The callback takes no argument,
 * so every cluster triggers the same action, and a null callback does nothing.
 */
public final class ClusterClickListener implements View.OnClickListener {

    public final ClusterDelegate.ClusterViewHolder holder;

    public ClusterClickListener(ClusterDelegate.ClusterViewHolder holder, AlarmClusterViewType type) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it){
        q0.x.b.a<r> onClusterClick = this.holder.delegate.onClusterClick;
        if (onClusterClick != null) {
            onClusterClick.invoke();
        }
    }
}
