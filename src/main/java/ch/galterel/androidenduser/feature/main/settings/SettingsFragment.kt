/*
 * Hosts the settings tab: a fixed list of SettingsItemView rows, each wired to a
 * SettingsClickListener, plus a stack of child screens in settingsContainer for homes, home
 * editing, DSS selection and password, licences and onboarding. Rows get their titles and
 * listeners in onViewCreated, their values from the activity-scoped SharedSettingsViewModel in
 * onActivityCreated, and their visibility again through onPendingUpdate and onHiddenChanged.
 * showChildFragment and the back-stack listener keep childFragment on the top child screen, which
 * supplies the title and FAB ids. Callbacks from child screens refresh the home name and
 * notifications, then either return to the dashboard or, once no account is left, go to
 * EmptyHomeActivity.
 */
package ch.galterel.androidenduser.feature.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.feature.main.listeners.Titled
import app.dashboard.fabmenu.FabMenuIds
import app.data.repository.SupportedProductSource
import app.home.CommonUtils
import app.account.data.AccountTokenRepository
import app.data.realm.PreferenceTokenStore
import app.repository.SessionTokens
import ch.galterel.GalteRelApp
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.di.initializer.NotificationInitializer
import ch.galterel.androidenduser.di.initializer.PushNotificationInitializer
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity
import ch.galterel.androidenduser.feature.emptyHome.OnboardingFragment
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.settings.homes.DssPasswordFragment
import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsEditHomeFragment
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment
import ch.galterel.androidenduser.model.ds.DsLocalServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class SettingsFragment : BaseParentFragment(), FabMenuIds,
        FragmentManager.OnBackStackChangedListener, SettingsHomeFragment.HomeListener,
        SettingsEditHomeFragment.HomeEditedListener, SettingsAboutFragment.SettingsNavigator,
        SelectDssFragment.SelectionCallback, DssPasswordFragment.PasswordCallback, Titled {

    @Inject
    lateinit var notificationInitializer: NotificationInitializer

    @Inject
    lateinit var pushNotificationInitializer: PushNotificationInitializer

    /**
     * When execute() returns true, the help row is hidden in onViewCreated.
     */
    @Inject
    lateinit var isEvoDevice: SupportedProductSource

    @Inject
    lateinit var sessionStore: FirebaseAnalytics

    /**
     * Assigned in onActivityCreated, so any use before then throws; onHiddenChanged checks
     * isInitialized for this reason.
     */
    lateinit var viewModel: SharedSettingsViewModel

    /**
     * Back-stack size seen at the previous change. onBackStackChanged compares the new size with
     * it to tell a push from a pop.
     */
    private var childFragmentCount: Int = initialValue

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping to requireActivity() returns the activity's instance, so other fragments that
        // ask the same way share this state.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(SharedSettingsViewModel::class.java)

        // All three read the view. This works because onActivityCreated runs after onViewCreated.
        updateAccountName()
        updateHomeName()
        onPendingUpdate()
    }

    override fun onPendingUpdate() {
        // Runs once the view model is there and on every pending update, so the rows follow the
        // current environment and the view model's warnings. Developer options are visible only
        // for ordinals 1, 2 and 3.
        requireView().findViewById<SettingsItemView>(R.id.apiRevisionWarningSettingView).visibility =
            if (viewModel.connectionPending != null) View.VISIBLE else View.GONE
        requireView().findViewById<SettingsItemView>(R.id.accountConfirmationWarningSettingView).visibility =
            if (viewModel.accountChanged == true) View.VISIBLE else View.GONE
        // Visibility depends on the enum's declaration order, so reordering the environment
        // entries changes which of them show developer options.
        requireView().findViewById<SettingsItemView>(R.id.devSettingView).visibility =
            when (SessionTokens.environment.ordinal) {
                1, 2, 3 -> {
                    View.VISIBLE
                }

                else -> {
                    View.GONE
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    /**
     * Tags come from CommonUtils.getFragmentTag. When a fragment with the same tag is already held
     * by the child manager, it is reused, the passed instance is dropped and no back-stack entry
     * is added; tapping About twice therefore leaves one entry. Otherwise the child is added to
     * settingsContainer and pushed under its tag. commit() is asynchronous, so childFragment is
     * set before the new fragment is attached.
     */
    fun <T : BaseFragment> showChildFragment(childFragment: T) {
        val tag = CommonUtils.getFragmentTag(childFragment)
        val savedFragment = childFragmentManager.findFragmentByTag(tag)
        var newChildFragment: BaseFragment? = childFragment

        if (savedFragment != null) {
            // If the saved fragment is not a BaseFragment, childFragment becomes null.
            newChildFragment = savedFragment as? BaseFragment
        } else {
            childFragmentManager.beginTransaction().apply {
                add(R.id.settingsContainer, childFragment, tag)
                addToBackStack(tag)
                commit()
            }
        }

        this.childFragment = newChildFragment
    }

    /**
     * Does nothing when the fragment is detached; otherwise opens EmptyHomeActivity in
     * additional-home mode and, if asked, finishes the current activity.
     */
    fun openAdditionalHome(finishCurrent: Boolean) {
        activity?.let {
            val intent = Intent(it, EmptyHomeActivity::class.java)
            intent.putExtra("ADDITIONAL_HOME", true)
            it.startActivity(intent)
            if (finishCurrent) {
                it.finish()
            }
        }
    }

    fun isOnSettingsHome(fragmentAdded: Boolean): Boolean {
        val homeFragment = childFragment as? SettingsHomeFragment
        // True only when the current child is a SettingsHomeFragment and either it has no child of
        // its own or fragmentAdded is false. Example: the homes screen with a nested child and
        // fragmentAdded true gives false.
        return homeFragment != null && (!homeFragment.hasChildFragment() || !fragmentAdded)
    }

    /** The rows follow the environment and the view model's warnings again whenever the tab is shown. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onPendingUpdate needs both a view, through requireView, and the view model, so the
        // refresh is skipped if the tab becomes visible before onActivityCreated.
        if (!hidden && view != null && this::viewModel.isInitialized) {
            onPendingUpdate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(this)

        requireView().findViewById<SettingsItemView>(R.id.accountNameSettingView).title =
            getString(R.string.your_name)
        requireView().findViewById<SettingsItemView>(R.id.connectedHomeSettingView).title =
            getString(R.string.connected_home)
        requireView().findViewById<SettingsItemView>(R.id.apiRevisionWarningSettingView).title =
            getString(R.string.api_revision_settings_item_title)
        requireView().findViewById<SettingsItemView>(R.id.apiRevisionWarningSettingView)
            .icon = R.drawable.ic_alert
        requireView().findViewById<SettingsItemView>(R.id.apiRevisionWarningSettingView)
            .hideTopSeparator()
        requireView().findViewById<SettingsItemView>(R.id.accountConfirmationWarningSettingView).title =
            getString(R.string.account_migration_alert_title)
        requireView().findViewById<SettingsItemView>(R.id.accountConfirmationWarningSettingView)
            .icon = R.drawable.ic_alert
        requireView().findViewById<SettingsItemView>(R.id.accountConfirmationWarningSettingView)
            .hideTopSeparator()
        requireView().findViewById<SettingsItemView>(R.id.onboardingSettingView).title =
            getString(R.string.tutorial)
        requireView().findViewById<SettingsItemView>(R.id.helpSettingView).title =
            getString(R.string.help)
        requireView().findViewById<SettingsItemView>(R.id.helpSettingView)
            .hideTopSeparator()
        requireView().findViewById<SettingsItemView>(R.id.devSettingView).title =
            getString(R.string.developer_options)
        requireView().findViewById<SettingsItemView>(R.id.aboutSettingView).title =
            getString(R.string.about)
        requireView().findViewById<SettingsItemView>(R.id.aboutSettingView)
            .hideTopSeparator()

        // Only visibility changes here; the help listener below is still attached to the hidden
        // row.
        if (isEvoDevice.execute()) {
            requireView().findViewById<SettingsItemView>(R.id.helpSettingView).visibility =
                View.GONE
        }
        // Each position is a SettingsClickListener POSITION_ constant. Any other value throws when
        // tapped.
        requireView().findViewById<SettingsItemView>(R.id.accountNameSettingView).setOnClickListener(
            SettingsClickListener(
                SettingsClickListener.POSITION_CONNECTED_ACCOUNT,
                this
            )
        )
        requireView().findViewById<SettingsItemView>(R.id.connectedHomeSettingView).setOnClickListener(
            SettingsClickListener(
                SettingsClickListener.POSITION_CONNECTED_HOME,
                this
            )
        )
        requireView().findViewById<SettingsItemView>(R.id.apiRevisionWarningSettingView)
            .setOnClickListener(
                SettingsClickListener(
                    SettingsClickListener.POSITION_API_REVISION_WARNING,
                    this
                )
            )
        requireView().findViewById<SettingsItemView>(R.id.accountConfirmationWarningSettingView)
            .setOnClickListener(
                SettingsClickListener(
                    SettingsClickListener.POSITION_ACCOUNT_CONFIRMATION,
                    this
                )
            )
        requireView().findViewById<SettingsItemView>(R.id.onboardingSettingView).setOnClickListener(
            SettingsClickListener(
                SettingsClickListener.POSITION_ONBOARDING,
                this
            )
        )
        requireView().findViewById<SettingsItemView>(R.id.helpSettingView).setOnClickListener(
            SettingsClickListener(
                SettingsClickListener.POSITION_HELP,
                this
            )
        )
        requireView().findViewById<SettingsItemView>(R.id.devSettingView).setOnClickListener(
            SettingsClickListener(
                SettingsClickListener.POSITION_DEVELOPER_OPTIONS,
                this
            )
        )
        requireView().findViewById<SettingsItemView>(R.id.aboutSettingView).setOnClickListener(
            SettingsClickListener(SettingsClickListener.POSITION_ABOUT, this)
        )

        // Sets the baseline from the current stack size, which can be nonzero after a restore, so
        // the first onBackStackChanged compares against it.
        childFragmentCount = childFragmentManager.backStackEntryCount
    }

    fun updateAccountName() {
        // The placeholder text is used only when accountId is empty.
        var accountName = getString(R.string.no_account_set)
        val accountNameView =
            requireView().findViewById<SettingsItemView>(R.id.accountNameSettingView)

        if (viewModel.accountId.isNotEmpty()) {
            accountName = viewModel.accountId
        }
        accountNameView.setValue(accountName)
    }

    fun updateHomeName() {
        val homeNameView =
            requireView().findViewById<SettingsItemView>(R.id.connectedHomeSettingView)
        val accountService = viewModel.accountService
        // Without a stored account id the token is looked up by the fallback id
        val token = AccountTokenRepository.getCurrentToken(accountService, null, 1)
        // Picks the apartment whose id equals the token's selectedApartmentId. The value is empty
        // when there is no token, no apartments or no match.
        val homeName = token?.apartments?.find { it.apartmentId == token.selectedApartmentId }?.homeName ?: ""
        homeNameView.setValue(homeName)
    }

    /**
     * Notification registration waits for colorEntryList to complete and runs only when the
     * application is GalteRelApp. The subscription is kept in disposables.
     */
    override fun onNextClicked() {
        if (activity?.application is GalteRelApp) {
            disposables.add(
                notificationService.disconnect()
                    .doOnComplete { notificationInitializer.registerNotificationService() }
                    .subscribe()
            )
        }
        // The remaining steps run only inside MainActivity: register the push token, refresh the
        // cockpit, then drop the whole child stack.
        val activity = (activity as? MainActivity)
        if (activity != null) {
            pushNotificationInitializer.registerPushTokenIfNeeded()
            activity.refreshCockpit()
            // The connect screens leave the tab; the pop runs now, before the bottom navigation
            // switches to the dashboard.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            childFragmentManager.executePendingTransactions()
            // The dashboard tab is selected after the stack is cleared, and the bottom bar is
            // shown because onboarding may have hidden it.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .selectedItemId = R.id.action_dashboard
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility =
                View.VISIBLE
        }
    }

    /**
     * The DSS fields go in as string arguments under these keys. Because showChildFragment reuses
     * a fragment with the same tag, an already present password screen keeps its old arguments.
     */
    fun showDssPasswordFragment(selectedDss: DsLocalServer) {
        val dssPasswordFragment = DssPasswordFragment()
        val arguments = Bundle()
        arguments.putString("DSS_IP", selectedDss.ip)
        arguments.putString("DSS_NAME", selectedDss.name)
        arguments.putString("DSS_APARTMENT_ID", selectedDss.apartmentId)
        arguments.putString("DSS_INFO", selectedDss.info)

        dssPasswordFragment.arguments = arguments
        showChildFragment(dssPasswordFragment)
    }

    /**
     * This callback and onDssSelected both lead to the password screen.
     */
    override fun onLocalServerSelected(dss: DsLocalServer) {
        showDssPasswordFragment(dss)
    }

    /**
     * Each access looks the view up again and throws once the fragment has no view.
     */
    override val messageView: AppCompatTextView?
        get() = requireView().findViewById(R.id.offlineText)

    override val actionView: AppCompatTextView?
        get() = requireView().findViewById(R.id.offlineTextTitle)

    override val errorPanelView: View?
        get() = requireView().findViewById(R.id.offlineViewCard)

    override fun getTitleRes(): Int {
        // The title follows the top child screen and falls back to the settings title when there
        // is none.
        return childFragment?.getTitleRes() ?: R.string.settings
    }

    override fun getTitle(): String {
        return getString(getTitleRes())
    }

    /**
     * Edit mode is left on every change. An empty stack means everything was popped: bars come
     * back if onboarding was on top, and the child is cleared. A stack at least as large as before
     * counts as a push. A smaller nonempty stack is a pop. Example: counter 2 and new size 1 takes
     * the last branch and makes fragments[0] the current child.
     */
    override fun onBackStackChanged() {
        val counter = childFragmentCount
        childFragmentCount = childFragmentManager.backStackEntryCount
        exitEditMode(false)
        when {
            childFragmentManager.backStackEntryCount == 0 -> {
                if (childFragment is OnboardingFragment) {
                    activity?.let { activity ->
                        activity.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
                        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility =
                            View.VISIBLE
                    }
                }
                removeChildFragment()
                listener?.onStatusChanged(false)
            }
            childFragmentManager.backStackEntryCount >= counter -> {
                listener?.onStatusChanged(true)
            }
            else -> {
                (childFragment as? BaseParentFragment)?.removeChildFragment()
                val settingsFragmentList = childFragmentManager.fragments
                // Takes the child fragment at index size minus one as the new top; if it is not a
                // BaseFragment, childFragment becomes null.
                childFragment =
                    settingsFragmentList[childFragmentManager.backStackEntryCount - 1] as? BaseFragment
                listener?.onStatusChanged(false)
            }
        }
    }

    /**
     * After the password is accepted, the home name is refreshed first and then the same finish
     * path as the Next button runs.
     */
    override fun onPasswordAccepted() {
        updateHomeName()
        onNextClicked()
    }

    /**
     * reset() runs right away and does not wait for disconnect to complete, unlike the
     * registration inside doOnComplete.
     */
    override fun onHomesChanged() {
        updateHomeName()
        (activity as? MainActivity)?.refreshCockpit()
        if (activity?.application is GalteRelApp) {
            disposables.add(
                notificationService.disconnect()
                    .doOnComplete { notificationInitializer.registerNotificationService() }
                    .subscribe()
            )
        }
        notificationService.reset()
    }

    override fun onEditModeEntered() {
    }

    override fun onEditModeExited(withChanges: Boolean) {
    }

    override fun onDssSelected(dss: DsLocalServer) {
        showDssPasswordFragment(dss)
    }

    /**
     * Going back from the password screen shows the DSS list again, reusing an existing
     * SelectDssFragment with the same tag.
     */
    override fun onCancelled() {
        showChildFragment(SelectDssFragment())
    }

    override fun onDismissed() {
        onNextClicked()
    }

    /**
     * FAB ids come only from a top child that implements FabMenuIds; otherwise the list is empty.
     */
    override fun getIds(): List<Int> {
        return (childFragment as? FabMenuIds)?.getIds() ?: emptyList()
    }

    override fun editApartment(apartmentId: String, successHandler: (SettingsEditHomeFragment) -> Unit) {
        // A second request while an edit screen is already present returns early, and
        // successHandler is not called.
        if (childFragmentManager.findFragmentByTag(CommonUtils.getFragmentTag(SettingsEditHomeFragment())) != null) {
            return
        }
        // With no tokenToRemove or no matching apartment the name is empty, which marks the screen
        // as a new home.
        val homeName = viewModel.tokenToRemove?.getApartment(apartmentId)?.homeName.orEmpty()
        val settingsEditHomeFragment = SettingsEditHomeFragment()
        val arguments = Bundle()
        arguments.putString("CONNECTED_HOME_NAME", homeName)
        arguments.putString("APARTMENT_ID", apartmentId)
        arguments.putBoolean(
            "IS_NEW_HOME",
            homeName.isEmpty()
        )
        settingsEditHomeFragment.arguments = arguments

        val tag = CommonUtils.getFragmentTag(settingsEditHomeFragment)
        childFragmentManager.beginTransaction().apply {
            add(R.id.settingsContainer, settingsEditHomeFragment, tag)
            addToBackStack(tag)
            commit()
        }
        // The handler gets the fragment right after commit(), before the transaction has run and
        // the fragment is attached.
        successHandler(settingsEditHomeFragment)
    }

    override fun showLicences(successHandler: (fragment: SettingsLicencesFragment) -> Unit) {
        // Same guard as editApartment: an existing licences screen means no second copy and no
        // callback.
        if (childFragmentManager.findFragmentByTag(CommonUtils.getFragmentTag(SettingsLicencesFragment())) != null) {
            return
        }
        val fragment = SettingsLicencesFragment()
        val tag = CommonUtils.getFragmentTag(fragment)
        childFragmentManager.beginTransaction().apply {
            add(R.id.settingsContainer, fragment, tag)
            addToBackStack(tag)
            commit()
        }
        successHandler(fragment)
    }

    /**
     * Removes the account held in tokenToRemove, then routes on what is left. Clearing
     * tokenToRemove makes a repeated call skip the removal step.
     */
    override fun onDismissed2() {
        val tokenToRemove = viewModel.tokenToRemove
        if (tokenToRemove != null) {
            val accountService = viewModel.accountService
            // Removing the default account makes another stored account the default one
            if (accountService.userSharedPrefsSource.getSessionId() == tokenToRemove.username) {
                val otherToken =
                    accountService.getAllTokens().firstOrNull { it.username != tokenToRemove.username }
                // This becomes an empty id when no other account exists. The empty token list below then
                // routes to EmptyHomeActivity.
                accountService.updateAccountId(otherToken?.username ?: "")
            }
            // Application ids are removed only when the prefs source is a PreferenceTokenStore.
            accountService.userSharedPrefsSource.setServerUrl(tokenToRemove.username)
            (accountService.userSharedPrefsSource as? PreferenceTokenStore)?.removeApplicationIds(tokenToRemove.username)
            viewModel.tokenToRemove = null
        }
        // The empty case is checked after the removal, so deleting the last account leads to
        // EmptyHomeActivity.
        if (viewModel.accountService.getAllTokens().isEmpty()) {
            // The push token registered for the deleted homes goes as well: hasToken counts it, and
            // EmptyHomeActivity would otherwise go straight on to MainActivity.
            viewModel.accountService.userSharedPrefsSource.setApartmentId("")
            activity?.let { activity ->
                EmptyHomeActivity.start(activity)
                activity.finish()
            }
        } else {
            // The first remaining token becomes the selected account with its first apartment, or
            // an empty id if it has none.
            val defaultAccount = viewModel.getTokens().firstOrNull()
            if (defaultAccount != null) {
                val apartmentId = defaultAccount.apartments.firstOrNull()?.apartmentId ?: ""
                viewModel.selectAccount(defaultAccount.username, apartmentId)
            }
            (activity as MainActivity).finishFragmentEdit(true)

            (childFragmentManager.fragments.firstOrNull() as? SettingsHomeFragment)?.apply { refreshLists() }

            updateHomeName()
        }
    }

    /**
     * Pending transactions are run before the lookup so that the child fragment list is current
     * when the homes screen is found and its adapters reloaded.
     */
    override fun onEdited() {
        viewModel.removePendingToken()
        childFragmentManager.executePendingTransactions()
        updateHomeName()
        val fragment =
            childFragmentManager.fragments.firstOrNull { it is SettingsHomeFragment } as SettingsHomeFragment?
        if (fragment != null) {
            fragment.removeChildFragment()
            fragment.homeAdapter.setAccounts(fragment.viewModel.getTokens())
            fragment.dssAdapter.notifyDataSetChanged()
        }
        // Save returns to the homes list, out of edit mode.
        childFragmentManager.popBackStack()
        (activity as MainActivity).finishFragmentEdit(true)
    }

    companion object {
        /**
         * The back-stack count before any child screen exists.
         */
        private const val initialValue = 0
    }
}
