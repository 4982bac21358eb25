/*
 * Reacts to a connection status change by recomputing the active fragment. When that fragment is
 * the settings fragment, it either leaves for the empty home flow or adjusts the edit menu item,
 * the toolbar done button and the floating action button. While any other fragment is active,
 * nothing happens beyond the reset.
 */
package app.feature.main.listeners

import android.view.View
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.fabmenu.AnimatedFab
import com.google.android.material.button.MaterialButton

/**
 * Callback used in [MainActivity] to trigger an update if an apartment get connected.
 */
class MainActivityNavigationCallback(private val activity: MainActivity) :
    BaseFragment.ConnectionListener {
    override fun onStatusChanged(connected: Boolean) {
        // Must run before the active fragment is read below, so the comparison uses the refreshed
        // value.
        activity.resetActiveFragment()
        if (MainActivity.getActiveFragment(activity) == MainActivity.getSettingsFragment(activity)) {
            // The wizard starts only when a child fragment is open, the apartment is disconnected
            // and no account token exists. finish() then closes this activity.
            if ((MainActivity.getActiveFragment(activity) as BaseParentFragment)
                    .childFragment != null
                && !connected && !activity.accountService.hasToken()
            ) {
                // start empty home wizard
                EmptyHomeActivity.start(activity)
                activity.finish()
                return
            }

            if (MainActivity.getSettingsFragment(activity)
                    .isOnSettingsHome(connected)
            ) {
                activity.showEditMenuItem()
                activity.findViewById<MaterialButton>(R.id.toolbarDoneButton)?.visibility =
                    View.GONE
                // When this check is true, control falls through to hide the fab, just as it does
                // when settings home is not shown.
                if (!activity.isEvoDevice.execute()) {
                    activity.findViewById<AnimatedFab>(R.id.floatingActionButton)?.show()
                    return
                }
            } else {
                activity.hideEditMenuItem()
            }
            activity.findViewById<AnimatedFab>(R.id.floatingActionButton)?.hideWithAnimation()
        }
    }
}
