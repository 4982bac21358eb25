/*
 * Turns a tap on one settings row into the action picked by the fixed position this listener was
 * built with. The actions are an account-name dialog, opening a child screen through
 * SettingsFragment.showChildFragment, asking MainActivity for a warning dialog, hiding the toolbar
 * and bottom bar for onboarding, and opening a help page chosen by locale. SettingsFragment gives
 * each row its own instance. The fragment's viewModel is read at tap time, so any state change
 * after the listener was created is seen.
 */
package ch.galterel.androidenduser.feature.main.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import settings.observer.SettingsNameDialogListener
import app.home.CommonUtils
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.emptyHome.OnboardingFragment
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.settings.debug.DeveloperOptionsFragment
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale

/**
 * Settings categories click listener.
 */
class SettingsClickListener(private val position: Int, private val fragment: SettingsFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            POSITION_CONNECTED_ACCOUNT -> {
                // The dialog is built only while the fragment still has a view; that view's
                // context themes both the edit field and the dialog.
                val accountName = fragment.view
                if (accountName != null) {
                    val context = accountName.context
                    val input = AppCompatEditText(context, null)
                    input.setTextColor(
                        ContextCompat.getColor(accountName.context, android.R.color.black)
                    )
                    // The field starts with the current accountId, so the user edits the stored
                    // name rather than typing it again.
                    input.setText(fragment.viewModel.accountId)
                    val dialogBuilder = AlertDialog.Builder(accountName.context, R.style.AlertDialogTheme)
                    // With cancel disabled, the dialog closes only through Cancel, which does
                    // nothing, or OK, which hands the field and fragment to
                    // SettingsNameDialogListener.
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.setTitle(R.string.your_name)
                    dialogBuilder.setNegativeButton(R.string.cancel, null)
                    dialogBuilder.setPositiveButton(
                        R.string.ok,
                        SettingsNameDialogListener(
                            input,
                            fragment
                        )
                    )
                    val alertDialog = dialogBuilder.create()
                    // The field sits inside a LinearLayout so that its layout params, with the
                    // side margins from dimension resources, take effect inside the dialog view.
                    val ll = LinearLayout(input.context)
                    val mLparams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    ll.layoutParams = mLparams
                    mLparams.setMargins(
                        fragment.resources.getDimension(R.dimen.margin_left).toInt(), 0, fragment
                        .resources.getDimension(R.dimen.margin_right).toInt(), 0
                    )
                    input.layoutParams = mLparams
                    ll.addView(input)
                    alertDialog.setView(ll)
                    alertDialog.show()
                    // Focus is requested after show(), so the field is active as soon as the
                    // dialog appears.
                    input.requestFocus()
                }
            }
            POSITION_CONNECTED_HOME -> {
                val newChildFragment = SettingsHomeFragment()
                val args = Bundle()
                // The flag goes into the arguments Bundle under the key initial_flow, set to false
                // for this entry from the settings list.
                args.putBoolean("initial_flow", false)
                newChildFragment.arguments = args
                fragment.showChildFragment(newChildFragment)
            }
            POSITION_API_REVISION_WARNING -> {
                val viewModel = (fragment.viewModel)
                // Nothing happens while connectionPending is still null.
                viewModel.connectionPending?.let { isEnabled ->
                    (fragment.activity as? MainActivity)?.showApiWarningDialog(isEnabled)
                }
            }
            POSITION_ACCOUNT_CONFIRMATION -> {
                val viewModel = (fragment.viewModel)
                // Comparing with true also rejects a null accountChanged.
                if (viewModel.accountChanged == true) {
                    (fragment.activity as? MainActivity)?.showAccountMigrationDialog()
                }
            }
            POSITION_ONBOARDING -> {
                fragment.showChildFragment(OnboardingFragment())
                // After the child is added, the toolbar and bottom bar are hidden.
                // SettingsFragment.onBackStackChanged shows them again when the back stack empties
                // while an OnboardingFragment is the current child.
                fragment.activity?.let { activity ->
                    activity.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
                    activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility =
                        View.GONE
                }
            }
            POSITION_HELP -> {
                // Only a default locale whose language is German picks the German help section;
                // every other language, for example fr or it, gets the English one.
                val currentLocale = Locale.getDefault()
                CommonUtils.openWebBrowser(
                    fragment,
                    if (currentLocale.language == Locale("de").language) {
                        "https://help.vendor.example/hc/de-ch/sections/360003905014"
                    } else {
                        "https://help.vendor.example/hc/en-us/sections/360003905014"
                    }
                )
            }
            POSITION_DEVELOPER_OPTIONS -> {
                val newDevChildFragment = DeveloperOptionsFragment()
                fragment.showChildFragment(newDevChildFragment)
            }
            POSITION_ABOUT -> {
                val newChildFragment = SettingsAboutFragment()
                fragment.showChildFragment(newChildFragment)
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * These values, 0 to 7, are the positions SettingsFragment.onViewCreated passes, one per row;
     * each one picks its branch in onClick.
     */
    companion object {
        const val POSITION_CONNECTED_ACCOUNT = 0
        const val POSITION_CONNECTED_HOME = 1
        const val POSITION_API_REVISION_WARNING = 2
        const val POSITION_ACCOUNT_CONFIRMATION = 3
        const val POSITION_ONBOARDING = 4
        const val POSITION_HELP = 5
        const val POSITION_DEVELOPER_OPTIONS = 6
        const val POSITION_ABOUT = 7 // about
    }
}
