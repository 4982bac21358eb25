/*
 * Supplies a row inflated from a fixed layout. Binding only checks its arguments for null and
 * changes nothing, so every item bound here looks identical.
 */
package alarm.ui.adapter;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyAlarmDelegate implements ItemAdapterDelegate {

    @Override
    public void setHighlighted(boolean highlighted) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(ViewGroup parent) {
            // The parent's context and layout params are used, but the view is not attached;
            // RecyclerView attaches it.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_alarm_overview_empty, parent, false));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EmptyViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // A null holder or item still fails these checks, even though neither value is read.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
