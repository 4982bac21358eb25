/*
 * Handles taps on the homes list in settings: mode 0 selects an apartment and mode 1 an account.
 * The callbacks are looked up on every click from the fragment that owns the row's view, so they
 * reflect whatever that fragment's adapter holds at that moment.
 */
package unnamed;

import android.view.View;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsHomeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object settings;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingsHomeFragment.HomeItem homeItem = (SettingsHomeFragment.HomeItem) this.settings;
                String apartmentName = homeItem.getApartmentId();
                // In mode 0, rows without an apartment id do nothing.
                if (apartmentName != null) {
                    Function2 function2 = adapterOf(this.holder).getOnApartmentSelected();
                    // Both callbacks are optional, and the tap is ignored when none is set.
                    if (function2 != null) {
                        function2.invoke(homeItem.getAccountId(), apartmentName);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Account selection passes only the account id, with no apartment.
                Function1 function1 = adapterOf(this.holder).getOnAccountSelected();
                if (function1 != null) {
                    function1.invoke(((SettingsHomeFragment.HomeItem) this.settings).getAccountId());
                    return;
                }
                return;
        }
        throw null;
    }

    // The row's adapter is the home adapter of the fragment whose view holds the row.
    private static SettingsHomeFragment.HomeAdapter adapterOf(Object holder) {
        // findFragment throws an IllegalStateException when the view belongs to no fragment.
        View itemView = ((SettingsHomeFragment.HomeAdapter.HomeViewHolder) holder).itemView;
        return ((SettingsHomeFragment) androidx.fragment.app.FragmentManager.findFragment(itemView)).getHomeAdapter();
    }

    public SettingsHomeClickListener(int mode, Object holder, Object settings) {
        this.mode = mode;
        this.holder = holder;
        this.settings = settings;
    }
}
