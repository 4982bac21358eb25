/*
 * Row click listener that passes its bound DsLocalServer to the item-click callback on the select
 * fragment's adapter.
 */
package app.settings.homes;

import android.view.View;

import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment;
import ch.galterel.androidenduser.model.ds.DsLocalServer;

import kotlin.jvm.functions.Function1;

public final class DssLocalServerClickListener implements View.OnClickListener {
    public final SelectDssFragment.DssAdapter.DssViewHolder parent;
    public final DsLocalServer server;

    public DssLocalServerClickListener(SelectDssFragment.DssAdapter.DssViewHolder parent, DsLocalServer server) {
        this.parent = parent;
        this.server = server;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is found from the clicked view on each click rather than stored.
        // findFragment throws if the view has no fragment, and the cast expects a
        // SelectDssFragment.
        Function1 onItemClick = ((SelectDssFragment) androidx.fragment.app.FragmentManager.findFragment(v)).getAdapter().getOnItemClick();
        // The callback is optional. When none is set, the click has no effect.
        if (onItemClick != null) {
            onItemClick.invoke(server);
        }
    }
}
