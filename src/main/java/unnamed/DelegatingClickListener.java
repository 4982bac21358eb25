/*
 * Chip click listener that passes the holder's adapter position to one of two adapter callbacks:
 * kind 0 to the plain click callback, kind 1 to the switch-details opener.
 */
package unnamed;

import android.view.View;

import app.ui.switches.SwitchChipAdapter.ChipViewHolder;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DelegatingClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The position is read at click time. After the item is removed, getAdapterPosition
            // returns RecyclerView.NO_POSITION, which is passed on unchanged.
            case 0:
                ((ChipViewHolder) this.owner).adapter.clickListener.invoke(((ChipViewHolder) this.owner).getAdapterPosition());
                return;
            case 1:
                ((ChipViewHolder) this.owner).adapter.openSwitchDetails.invoke(((ChipViewHolder) this.owner).getAdapterPosition());
                return;
            default:
                throw null;
        }
    }
}
