package ch.galterel.androidenduser.feature.main

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.data.AccountTokenRepository
import app.dashboard.fabmenu.FabMenuAdapter
import app.dashboard.fabmenu.FabMenuEntry
import app.dashboard.fabmenu.FabMenuIds
import app.data.repository.SupportedProductSource
import app.feature.main.listeners.FabMenuClickHandler
import app.feature.main.listeners.MainActivityNavigationCallback
import app.feature.main.listeners.MainActivityTouchListener
import app.feature.main.listeners.Titled
import app.feature.main.listeners.TouchListener
import app.shade.state.FabSheetBehavior
import ch.galterel.androidenduser.BaseActivity
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity
import ch.galterel.androidenduser.feature.main.cockpit.overview.CockpitFragment
import ch.galterel.androidenduser.feature.main.cockpit.userDefinedStateDetail.CockpitUserDefinedStateDetailFragment
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment
import ch.galterel.androidenduser.feature.main.fabmenu.AnimatedFab
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment
import ch.galterel.androidenduser.feature.main.settings.SettingsAboutFragment
import ch.galterel.androidenduser.feature.main.settings.SettingsFragment
import ch.galterel.androidenduser.feature.main.settings.SettingsLicencesFragment
import ch.galterel.androidenduser.feature.main.settings.homes.NoDssFoundFragment
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.gordonwong.materialsheetfab.MaterialSheetFab
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The app's shell once a home is connected: toolbar, bottom navigation between dashboard, rooms,
 * cockpit and settings (each tab keeps its own child back stack), the fab with its sheet menu,
 * edit mode and the message helpers the screens use.
 */
class MainActivity : BaseActivity(), HasAndroidInjector, BaseDialogFragment.MessageCallback,
    BaseFragment.EditModeListener, SettingsAboutFragment.SettingsNavigator {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var accountService: AccountTokenRepository

    @Inject
    lateinit var isEvoDevice: SupportedProductSource

    lateinit var sheetAdapter: FabMenuAdapter

    lateinit var materialSheetFab: MaterialSheetFab<AnimatedFab>

    /**
     * The fragment of the selected tab; null until the first tab is shown.
     */
    private var activeFragment: BaseFragment? = null

    /**
     * Fragments of the four tabs by menu item id, created when a tab is first selected.
     */
    private val tabFragments = mutableMapOf<Int, BaseFragment>()

    private var editing = false
    private var editMenuItemVisible = false

    private lateinit var toolbar: Toolbar
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var fab: AnimatedFab

    /**
     * The selected bottom navigation item. Kotlin callers read it as a property and as a call.
     */
    @get:JvmName("selectedNavItemIdValue")
    val selectedNavItemId: Int
        get() = bottomNavigationView.selectedItemId

    fun getSelectedNavItemId(): Int = selectedNavItemId

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        fab = findViewById<AnimatedFab>(R.id.floatingActionButton)!!

        toolbar.inflateMenu(R.menu.toolbar_edit)
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_edit) {
                startFragmentEdit()
                true
            } else {
                false
            }
        }
        toolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<MaterialButton>(R.id.toolbarDoneButton)!!.setOnClickListener {
            finishFragmentEdit(true)
        }

        sheetAdapter = FabMenuAdapter(this, FabMenuClickHandler(this))
        findViewById<RecyclerView>(R.id.fabSheetList)!!.apply {
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = sheetAdapter
        }
        materialSheetFab = FabSheetBehavior(
            fab,
            findViewById<View>(R.id.fabSheet)!!,
            findViewById<View>(R.id.fabOverlay)!!,
            MaterialColors.getColor(fab, R.attr.colorSurface),
            MaterialColors.getColor(fab, R.attr.colorSecondary)
        )
        fab.setOnTouchListener(MainActivityTouchListener(this))

        // Fragments restored by the fragment manager are picked up again by their tags.
        for (itemId in TAB_ITEM_IDS) {
            (supportFragmentManager.findFragmentByTag(tabTag(itemId)) as? BaseFragment)?.let {
                it.setConnectionListener(MainActivityNavigationCallback(this))
                tabFragments[itemId] = it
            }
        }

        // Created at once, so the settings tab exists whenever the listeners compare against it.
        getSettingsFragment(this)
        val initialFlow = savedInstanceState == null && intent.getBooleanExtra(EXTRA_INITIAL_FLOW, false)
        if (initialFlow) {
            // Selected before the listener is set, so the dashboard is not built for a home that
            // is not connected yet.
            bottomNavigationView.selectedItemId = R.id.action_settings
        } else if (savedInstanceState != null) {
            bottomNavigationView.selectedItemId =
                savedInstanceState.getInt(STATE_SELECTED_TAB, bottomNavigationView.selectedItemId)
            bottomNavigationView.visibility = savedInstanceState.getInt(STATE_NAV_VISIBILITY, View.VISIBLE)
        }
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        showTab(bottomNavigationView.selectedItemId)

        if (initialFlow) {
            startInitialFlow(intent.getBooleanExtra(EXTRA_ADDITIONAL_HOME, false))
        }
    }

    /**
     * Opens the connected-home screen of the settings tab, the way to a first (or another) home
     * server. The bottom navigation stays hidden until SettingsFragment.onNextClicked shows it.
     */
    private fun startInitialFlow(additionalHome: Boolean) {
        if (!additionalHome) {
            bottomNavigationView.visibility = View.GONE
        }
        val settingsHomeFragment = SettingsHomeFragment()
        settingsHomeFragment.arguments = Bundle().apply {
            // Another home is picked from the list of found servers, as from the settings.
            putBoolean("initial_flow", !additionalHome)
        }
        getSettingsFragment(this).showChildFragment(settingsHomeFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_TAB, bottomNavigationView.selectedItemId)
        outState.putInt(STATE_NAV_VISIBILITY, bottomNavigationView.visibility)
    }

    private fun tabTag(itemId: Int): String = "MainActivityTab$itemId"

    private fun createTabFragment(itemId: Int): BaseFragment = when (itemId) {
        R.id.action_rooms -> RoomsFragment()
        R.id.action_cockpit -> CockpitFragment()
        R.id.action_settings -> SettingsFragment()
        else -> DashboardFragment()
    }

    /**
     * Shows the fragment of the given tab and hides the others; the hidden ones keep their state
     * and child back stacks.
     */
    private fun showTab(itemId: Int) {
        if (editing) {
            finishFragmentEdit(false)
        }
        if (materialSheetFab.isSheetVisible) {
            materialSheetFab.hideSheet()
        }
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = tabFragments[itemId] ?: createTabFragment(itemId).also {
            it.setConnectionListener(MainActivityNavigationCallback(this))
            tabFragments[itemId] = it
            transaction.add(R.id.mainContent, it, tabTag(itemId))
        }
        for (other in tabFragments.values) {
            if (other !== fragment && other.isAdded) {
                transaction.hide(other)
            }
        }
        transaction.show(fragment)
        transaction.commitNow()
        activeFragment = fragment
        updateShell()
    }

    /**
     * Makes the selected tab's fragment the active one again and updates the toolbar and fab for
     * its current child screen.
     */
    fun resetActiveFragment() {
        activeFragment = tabFragments[bottomNavigationView.selectedItemId] ?: activeFragment
        updateShell()
    }

    /**
     * Updates the title, the back arrow, the edit item and the fab menu for the active screen.
     */
    private fun updateShell() {
        val fragment = activeFragment ?: return
        // The tab of the active fragment: a tab's listener runs before the navigation selects it.
        val tabId = tabFragments.entries.firstOrNull { it.value === fragment }?.key ?: bottomNavigationView.selectedItemId
        val title = (fragment as? Titled)?.title
            ?: bottomNavigationView.menu.findItem(tabId)?.title
        findViewById<AppCompatTextView>(R.id.toolbarTitle)!!.text = title
        toolbar.navigationIcon =
            if (hasChildScreen(fragment)) ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_24dp) else null

        if (!editing) {
            when (tabId) {
                R.id.action_dashboard, R.id.action_rooms -> showEditMenuItem()
                R.id.action_settings -> {
                    if (getSettingsFragment(this).isOnSettingsHome(true)) showEditMenuItem() else hideEditMenuItem()
                }
                R.id.action_cockpit -> if (fragment.childFragmentManager.fragments.lastOrNull()
                        is CockpitUserDefinedStateDetailFragment) showEditMenuItem() else hideEditMenuItem()
                else -> hideEditMenuItem()
            }
        }

        val ids = (fragment as? FabMenuIds)?.getIds() ?: emptyList()
        sheetAdapter.entries.clear()
        sheetAdapter.entries.addAll(ids.map { FabMenuEntry(it) })
        sheetAdapter.notifyDataSetChanged()
        val evoSettings = fragment is SettingsFragment && isEvoDevice.execute()
        if (ids.isEmpty() || editing || evoSettings) {
            fab.hideWithAnimation()
        } else {
            fab.show()
        }
    }

    private fun hasChildScreen(fragment: Fragment): Boolean =
        (fragment as? BaseParentFragment)?.childFragment != null ||
                fragment.childFragmentManager.backStackEntryCount > 0

    fun showEditMenuItem() {
        editMenuItemVisible = true
        toolbar.menu.findItem(R.id.action_edit)?.isVisible = true
    }

    fun hideEditMenuItem() {
        editMenuItemVisible = false
        toolbar.menu.findItem(R.id.action_edit)?.isVisible = false
    }

    private fun startFragmentEdit() {
        val fragment = activeFragment ?: return
        fragment.enterEditMode()
        onRestoreEditMode()
    }

    /**
     * A screen restored in edit mode asks for the edit controls again.
     */
    override fun onRestoreEditMode() {
        editing = true
        toolbar.menu.findItem(R.id.action_edit)?.isVisible = false
        findViewById<MaterialButton>(R.id.toolbarDoneButton)!!.visibility = View.VISIBLE
        fab.hideWithAnimation()
    }

    /**
     * Leaves edit mode on the active screen; persistChanges keeps what was changed.
     */
    fun finishFragmentEdit(persistChanges: Boolean) {
        editing = false
        activeFragment?.exitEditMode(persistChanges)
        findViewById<MaterialButton>(R.id.toolbarDoneButton)!!.visibility = View.GONE
        toolbar.menu.findItem(R.id.action_edit)?.isVisible = editMenuItemVisible
        updateShell()
    }

    /**
     * Opens the connected-home screen of the settings, where a home connection is fixed.
     */
    fun openSettingsEdit() {
        bottomNavigationView.selectedItemId = R.id.action_settings
        val settingsHomeFragment = SettingsHomeFragment()
        settingsHomeFragment.arguments = Bundle().apply { putBoolean("initial_flow", false) }
        getSettingsFragment(this).showChildFragment(settingsHomeFragment)
    }

    /**
     * Drops the cockpit so that it is built again with the current home's data; a shown cockpit is
     * replaced at once.
     */
    fun refreshCockpit() {
        val cockpit = tabFragments.remove(R.id.action_cockpit) ?: return
        supportFragmentManager.beginTransaction().remove(cockpit).commitNowAllowingStateLoss()
        if (bottomNavigationView.selectedItemId == R.id.action_cockpit) {
            showTab(R.id.action_cockpit)
        }
    }

    /**
     * Another account or home was selected: the dashboard, rooms and cockpit tabs are built again
     * for it when they are next shown.
     */
    fun onAccountChanged() {
        val transaction = supportFragmentManager.beginTransaction()
        for (itemId in listOf(R.id.action_dashboard, R.id.action_rooms, R.id.action_cockpit)) {
            if (itemId != bottomNavigationView.selectedItemId) {
                tabFragments.remove(itemId)?.let { transaction.remove(it) }
            }
        }
        transaction.commitNowAllowingStateLoss()
    }

    @JvmOverloads
    fun showMessage(message: String, duration: Int = Snackbar.LENGTH_LONG) {
        makeSnackbar(message, duration, null).show()
    }

    fun showMessageRes(@StringRes messageRes: Int) {
        showMessage(getString(messageRes), Snackbar.LENGTH_LONG)
    }

    fun showSnackbarRes(@StringRes messageRes: Int) {
        showSnackbar(messageRes)
    }

    @JvmOverloads
    fun showSnackbar(
        @StringRes messageRes: Int,
        duration: Int = Snackbar.LENGTH_LONG,
        anchorView: View? = null
    ) {
        makeSnackbar(getString(messageRes), duration, anchorView).show()
    }

    /**
     * The snackbar is anchored above the given view, or above the bottom navigation while that is
     * shown.
     */
    private fun makeSnackbar(message: String, duration: Int, anchorView: View?): Snackbar {
        val snackbar = Snackbar.make(findViewById<View>(R.id.mainContent)!!, message, duration)
        when {
            anchorView != null -> snackbar.setAnchorView(anchorView)
            bottomNavigationView.visibility == View.VISIBLE -> snackbar.setAnchorView(bottomNavigationView)
        }
        return snackbar
    }

    /**
     * Tells that the home server's API revision differs from the app's; critical when the app
     * cannot support it.
     */
    fun showApiWarningDialog(critical: Boolean) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.api_revision_settings_item_title)
            .setMessage(if (critical) R.string.shell_api_warning_critical else R.string.shell_api_warning_additions)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    fun showAccountMigrationDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.account_migration_alert_title)
            .setMessage(R.string.shell_account_migration_text)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Messages from dialogs: "no home server found" leads on to the server search; all others go
     * to the screens of the active tab that take messages.
     */
    override fun onMessage(message: String?) {
        // Dialogs send their fragment tag, the class's simple name.
        if (message == NoDssFoundFragment::class.java.simpleName) {
            getSettingsFragment(this).onCancelled()
            return
        }
        activeFragment?.let { forwardMessage(listOf(it), message) }
    }

    private fun forwardMessage(fragments: List<Fragment>, message: String?) {
        for (fragment in fragments) {
            if (!fragment.isAdded) continue
            (fragment as? BaseDialogFragment.MessageCallback)?.onMessage(message)
            forwardMessage(fragment.childFragmentManager.fragments, message)
        }
    }

    override fun showLicences(callback: (SettingsLicencesFragment) -> Unit) {
        getSettingsFragment(this).showLicences(callback)
    }

    /**
     * Touches go to the active screen before the views handle them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        (activeFragment as? TouchListener)?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Back closes the fab sheet, then edit mode, then the top screen of the active tab, then
     * returns to the dashboard before leaving the app. Without a connected home, leaving the
     * search for one returns to EmptyHomeActivity.
     */
    override fun onBackPressed() {
        val fragment = activeFragment
        when {
            materialSheetFab.isSheetVisible -> materialSheetFab.hideSheet()
            editing -> finishFragmentEdit(false)
            fragment != null && fragment.childFragmentManager.backStackEntryCount == 1 &&
                    bottomNavigationView.visibility != View.VISIBLE && !accountService.hasToken() -> {
                // Leaving the search for a first home goes back to the start screen.
                EmptyHomeActivity.start(this)
                finish()
            }
            fragment != null && fragment.childFragmentManager.backStackEntryCount > 0 ->
                fragment.childFragmentManager.popBackStack()
            bottomNavigationView.visibility == View.VISIBLE &&
                    bottomNavigationView.selectedItemId != R.id.action_dashboard ->
                bottomNavigationView.selectedItemId = R.id.action_dashboard
            else -> super.onBackPressed()
        }
    }

    companion object {
        @JvmField
        val companion = this

        /** Set by EmptyHomeActivity: open the connected-home screen to connect a home server. */
        const val EXTRA_INITIAL_FLOW = "INITIAL_FLOW"
        const val EXTRA_ADDITIONAL_HOME = "ADDITIONAL_HOME"

        private const val STATE_SELECTED_TAB = "MainActivitySelectedTab"
        private const val STATE_NAV_VISIBILITY = "MainActivityNavVisibility"

        private val TAB_ITEM_IDS =
            listOf(R.id.action_dashboard, R.id.action_rooms, R.id.action_cockpit, R.id.action_settings)

        @JvmStatic
        fun getActiveFragment(activity: MainActivity): BaseFragment? = activity.activeFragment

        /**
         * The settings tab's fragment, created (and added) if the tab was not shown yet.
         */
        @JvmStatic
        fun getSettingsFragment(activity: MainActivity): SettingsFragment {
            activity.tabFragments[R.id.action_settings]?.let { return it as SettingsFragment }
            val fragment = SettingsFragment()
            fragment.setConnectionListener(MainActivityNavigationCallback(activity))
            activity.tabFragments[R.id.action_settings] = fragment
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.mainContent, fragment, activity.tabTag(R.id.action_settings))
                .hide(fragment)
                .commitNow()
            return fragment
        }

        @JvmStatic
        fun start(activity: android.app.Activity, initialFlow: Boolean, additionalHome: Boolean) {
            val intent = Intent(activity, MainActivity::class.java)
            // A fresh task, so a MainActivity that started the search for another home is replaced.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(EXTRA_INITIAL_FLOW, initialFlow)
            intent.putExtra(EXTRA_ADDITIONAL_HOME, additionalHome)
            activity.startActivity(intent)
        }
    }
}
