/*
 * Supplies the placeholder row for an empty list. It inflates cell_empty without attaching it to
 * the parent and has no data to bind.
 */
package app.scenario.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import ch.galterel.androidenduser.R;

public final class EmptyScenarioDelegate implements ItemAdapterDelegate {

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_empty, viewGroup, false));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new EmptyViewHolder(viewGroup);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
    }

    /**
     * Enabled and highlighted changes have no effect on the placeholder row.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setHighlighted(boolean highlighted) {
    }
}
