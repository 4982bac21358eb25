/*
 * Click listener for a server row in the settings home fragment. It hands the bound DsLocalServer
 * to the DSS adapter's server-selected callback.
 */
package app.settings.homes;

import android.view.View;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;
import ch.galterel.androidenduser.model.ds.DsLocalServer;

import kotlin.jvm.functions.Function1;

public final class SettingsHomeServerClickListener implements View.OnClickListener {
    public final SettingsHomeFragment.DssAdapter.DssViewHolder parent;
    public final DsLocalServer server;

    public SettingsHomeServerClickListener(SettingsHomeFragment.DssAdapter.DssViewHolder parent, DsLocalServer server) {
        this.parent = parent;
        this.server = server;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is found from the clicked view on each click. findFragment throws if none
        // is attached, and the cast expects a SettingsHomeFragment.
        Function1 onServerSelected = ((SettingsHomeFragment) androidx.fragment.app.FragmentManager.findFragment(v)).getDssAdapter().getOnServerSelected();
        // Selection is optional. With no callback set, the click is ignored.
        if (onServerSelected != null) {
            onServerSelected.invoke(server);
        }
    }
}
