package app.feature.main.listeners

import android.view.MotionEvent
import android.view.View
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.settings.SettingsFragment

/**
 * Touch listener used in [MainActivity] that consumes the touches on the sheet when it shows
 * exactly one entry.
 */
class MainActivityTouchListener(private val activity: MainActivity) : View.OnTouchListener {
    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        // Returning false lets the view handle the touch as usual.
        if (activity.sheetAdapter.itemCount != 1) {
            // unless exactly one sheet item is shown - default listener
            return false
        }
        when (activity.sheetAdapter.entries[0].title) {
            R.string.connected_home -> {
                // The wizard starts only on ACTION_UP, so one tap starts it once. Down and move
                // events are still consumed.
                if (p1?.action == MotionEvent.ACTION_UP) {
                    // if only connected home is shown, the empty home wizard is started
                    (MainActivity.getActiveFragment(activity) as SettingsFragment).openAdditionalHome(
                        false
                    )
                }
                // The active fragment must be a SettingsFragment here, or the cast throws.
                return true
            }
        }
        // touches on any other single entry are consumed as well
        return true
    }

}
