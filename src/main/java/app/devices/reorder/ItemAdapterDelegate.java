/*
 * Contract for delegates that create and bind RecyclerView view holders for list items and receive
 * highlighted and enabled flags.
 */
package app.devices.reorder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemAdapterDelegate {
    RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup);

    void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem item);

    void setHighlighted(boolean highlighted);

    void setEnabled(boolean enabled);
}
