/*
 * Binds one row per alarm cluster: it sets the cluster name and, when operation is locked, a
 * status line with locked text in an error color. Otherwise the status line is hidden. A tap on
 * the name calls the delegate's onClusterClick through ClusterClickListener. That single callback
 * is shared by every row and receives nothing identifying which cluster was tapped.
 */
package alarm.ui.adapter.cluster;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.AlarmClusterViewType;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterDelegate implements ItemAdapterDelegate {
    /**
     * May be null; ClusterClickListener then ignores clicks.
     */
    public final Function0<Unit> onClusterClick;

    @Override
    public void setHighlighted(boolean highlighted) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public final class ClusterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives ClusterClickListener access to onClusterClick through the holder.
         */
        public final ClusterDelegate delegate = ClusterDelegate.this;

        /**
         * Lazily created id-to-view map; null results are stored but not treated as hits.
         */
        public HashMap viewCache;

        public ClusterViewHolder(ViewGroup parent) {
            // Inflated against the parent but not attached to it.
            super(ProxyHelper.inflate(parent, R.layout.cell_alarm_cluster_row, parent, false));
        }

        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            View view = (View) this.viewCache.get(i);
            if (view != null) {
                return view;
            }
            View itemView = this.itemView;
            // Returns null instead of searching when there is no item view.
            if (itemView == null) {
                return null;
            }
            View findViewById = itemView.findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
    }

    public ClusterDelegate(Function0<Unit> onClusterClick) {
        this.onClusterClick = onClusterClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ClusterViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        ClusterViewHolder clusterViewHolder;
        AlarmClusterViewType alarmClusterViewType;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Holders or items of other types leave the row untouched.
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
                TextView clusterName = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterName);
                Intrinsics.checkNotNullExpressionValue(clusterName, "clusterName");
                clusterName.setText(alarmClusterViewType.getName());
                // Visibility, text and color are all set in this branch on every bind, because a
                // recycled holder may have been hidden by the other branch.
                if (alarmClusterViewType.getOperationLocked()) {
                    TextView clusterStatus = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    Intrinsics.checkNotNullExpressionValue(clusterStatus, "clusterStatus");
                    // 0 is View.VISIBLE.
                    clusterStatus.setVisibility(0);
                    TextView clusterStatus2 = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    Intrinsics.checkNotNullExpressionValue(clusterStatus2, "clusterStatus");
                    View itemView = clusterViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    String string = itemView.getContext().getString(R.string.operation_locked_status);
                    clusterStatus2.setText(string);

                    TextView clusterStatus3 = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    View itemView2 = clusterViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                    // ContextCompat resolves the color resource through the row's context, so the
                    // themed value for that context is used.
                    clusterStatus3.setTextColor(androidx.core.content.ContextCompat.getColor(itemView2.getContext(), R.color.darkError));
                } else {
                    TextView clusterStatus4 = (AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterStatus);
                    Intrinsics.checkNotNullExpressionValue(clusterStatus4, "clusterStatus");
                    // 8 is View.GONE; text and color from an earlier locked bind stay on the
                    // hidden view.
                    clusterStatus4.setVisibility(8);
                }
                ((AppCompatTextView) clusterViewHolder.findCachedView(R.id.clusterName)).setOnClickListener(new ClusterClickListener(clusterViewHolder, alarmClusterViewType));
            }
        }
    }
}
