/*
 * Click listener for a compound switch-tap cell that has a top and a bottom item. Kind 0 reports
 * the top item and kind 1 the bottom item. It takes that item's configuration and passes it, with
 * the holder's current adapter position, to the matching adapter callback.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.View;

import app.ui.switches.SwitchTapCellAdapter.TapViewHolder;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapCompoundType;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapType;

public final class SwitchTapClickListener implements View.OnClickListener {
    /**
     * Must be a SwitchTapCompoundType, captured when the listener is created, so a rebind needs a
     * new listener.
     */
    public final Object item;
    public final int kind;
    public final Object owner;

    public SwitchTapClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SwitchTapConfiguration switchTapConfiguration;
        switch (this.kind) {
            case 0:
                Function2<SwitchTapConfiguration, Integer, Unit> topItemClickListener = ((TapViewHolder) this.owner).adapter.topItemClickListener;
                SwitchTapType topItem = ((SwitchTapCompoundType) this.item).getTopItem();
                // A missing top item still triggers the callback, with a null configuration, so
                // the receiving function must accept null.
                if (topItem != null) {
                    switchTapConfiguration = topItem.getSwitchTapConfiguration();
                } else {
                    switchTapConfiguration = null;
                }
                // The position is read at click time and may be RecyclerView.NO_POSITION if the
                // item was removed.
                topItemClickListener.invoke(switchTapConfiguration, ((TapViewHolder) this.owner).getAdapterPosition());
                return;
            case 1:
                Function2<SwitchTapConfiguration, Integer, Unit> bottomItemClickListener = ((TapViewHolder) this.owner).adapter.bottomItemClickListener;
                SwitchTapType bottomItem = ((SwitchTapCompoundType) this.item).getBottomItem();
                // The bottom item follows the same null rule as the top item.
                if (bottomItem != null) {
                    switchTapConfiguration = bottomItem.getSwitchTapConfiguration();
                } else {
                    switchTapConfiguration = null;
                }
                bottomItemClickListener.invoke(switchTapConfiguration, ((TapViewHolder) this.owner).getAdapterPosition());
                return;
            default:
                throw null;
        }
    }
}
