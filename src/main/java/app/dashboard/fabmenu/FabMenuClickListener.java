/*
 * Forwards a click on a FAB menu row to the adapter's click callback, passing the entry that was
 * bound to that row when this listener was built.
 */
package app.dashboard.fabmenu;

import android.view.View;

public final class FabMenuClickListener implements View.OnClickListener  {

    public final FabMenuAdapter.FabMenuViewHolder outer;

    public final FabMenuEntry entry;

    public FabMenuClickListener(FabMenuAdapter.FabMenuViewHolder outer, final FabMenuEntry entry) {
        this.outer = outer;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        outer.getAdapter().getClickListener().invoke(entry);
    }
}
