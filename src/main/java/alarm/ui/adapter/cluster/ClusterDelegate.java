package alarm.ui.adapter.cluster;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.AlarmClusterViewType;

import java.util.HashMap;

import q0.x.c.k;

/**
 * Binds one cluster row: its name, plus a status line that is shown only while operation is
 * locked.
 */
public final class ClusterDelegate implements ItemAdapterDelegate {
    /**
     * May be null. In that case tapping a cluster name has no effect.
     */
    public final q0.x.b.a<q0.r> onClusterClick;

    @Override
    public void setHighlighted(boolean highlighted) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public final class ClusterViewHolder extends RecyclerView.ViewHolder {

        public final ClusterDelegate delegate = ClusterDelegate.this;

        public HashMap viewCache;

        public ClusterViewHolder(ViewGroup parent) {
            super(m0.a.a.a.a.X(parent, R.layout.cell_alarm_cluster_row, parent, false));
        }

        /**
         * Memoized view lookup. A null result is cached as a miss and is searched again on the
         * next call.
         */
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            View view = (View) this.viewCache.get(i);
            if (view != null) {
                return view;
            }
            View itemView = this.itemView;
            if (itemView == null) {
                return null;
            }
            View findViewById = itemView.findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
    }

    public ClusterDelegate(q0.x.b.a<q0.r> onClusterClick) {
        this.onClusterClick = onClusterClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        k.g(parent, "parent");
        return new ClusterViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        ClusterViewHolder clusterViewHolder;
        AlarmClusterViewType alarmClusterViewType;
        k.g(holder, "holder");
        k.g(item, "item");
        // A holder or item of another type is ignored, and the row keeps its previous content.
        if (!(holder instanceof ClusterViewHolder)) {
            clusterViewHolder = null;
        } else {
            clusterViewHolder = (ClusterViewHolder) holder;
        }
        if ((ClusterViewHolder) clusterViewHolder != null) {
            if (!(item instanceof AlarmClusterViewType)) {
                alarmClusterViewType = null;
            } else {
                alarmClusterViewType = (AlarmClusterViewType) item;
            }
            if ((AlarmClusterViewType) alarmClusterViewType != null) {
                // Only the name view gets the click listener, not the whole row.
                TextView clusterName = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterName);
                k.f(clusterName, "clusterName");
                clusterName.setText(alarmClusterViewType.getName());
                // Both branches set the status visibility because holders are recycled. A row that
                // showed a locked cluster must hide the line again when it is rebound to an
                // unlocked one.
                if (alarmClusterViewType.getOperationLocked()) {
                    TextView clusterStatus = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    k.f(clusterStatus, "clusterStatus");
                    clusterStatus.setVisibility(0);
                    TextView clusterStatus2 = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    k.f(clusterStatus2, "clusterStatus");
                    View itemView = clusterViewHolder.itemView;
                    k.f(itemView, "itemView");
                    // Text and colour come from fixed resources, so every locked row shows the
                    // same status.
                    String string = itemView.getContext().getString(R.string.operation_locked_status);
                    clusterStatus2.setText(string);

                    TextView clusterStatus3 = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    View itemView2 = clusterViewHolder.itemView;
                    k.f(itemView2, "itemView");
                    clusterStatus3.setTextColor(l0.h.c.a.b(itemView2.getContext(), R.color.darkError));
                } else {
                    TextView clusterStatus4 = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    k.f(clusterStatus4, "clusterStatus");
                    clusterStatus4.setVisibility(8);
                }
                ((AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterName)).setOnClickListener(new ClusterClickListener(clusterViewHolder, alarmClusterViewType));
            }
        }
    }
}
