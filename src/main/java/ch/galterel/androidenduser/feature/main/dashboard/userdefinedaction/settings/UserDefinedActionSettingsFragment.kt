/*
 * Shows the settings dialog of one user scenario and saves its confirm-action choice when the
 * dialog closes. On start, the scenario is loaded by the id in the arguments and passed through
 * UserScenarioSettingsUpdater off the main thread. The result goes to
 * UserDefinedActionSettingsObserver on the main thread. On dismiss, if scenario is set, the
 * confirmActionSwitch state is written to the matching UserSetting in Realm, and the parent
 * fragment or activity is told through MessageCallback.
 */
package ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders
import app.dashboard.useraction.settings.UserDefinedActionSettingsObserver
import app.dashboard.useraction.settings.UserScenarioSettingsUpdater
import app.home.getFragmentTag
import app.home.hideKeyboard
import app.home.switchMapResource
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario
import ch.galterel.androidenduser.model.user.UserSetting
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import app.repository.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

class UserDefinedActionSettingsFragment : BaseDialogFragment() {
    /**
     * Nothing in this class assigns it; while it is null, dismissing saves nothing and sends no
     * message.
     */
    var scenario: DsScenario? = null
    /**
     * Resolved on first use from the activity's ViewModel store, so it is shared with the
     * activity; activity!! throws if the fragment is not attached then.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(activity!!, viewModelFactory).get(UserDefinedActionSettingsViewModel::class.java) }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        scenario?.let { scenario ->
            val viewModel = viewModelLazy.value
            val requiresAlertDialog = requireView().findViewById<SwitchCompat>(R.id.confirmActionSwitch).isChecked
            val item: UserSettingApplicable = scenario
            val repository = viewModel.userSettingsService
            val settingsContext = DashboardViewModel.SETTINGS_CONTEXT
            // update the stored setting of the scenario or insert a new one
            val realm: Realm = repository.openRealm()
            // The transaction opens before the lookup because changing a field of the found
            // managed Realm object is only allowed inside a write transaction.
            realm.beginTransaction()
            val setting = repository.findSetting(item.className, item.id, settingsContext, realm)
            if (setting != null) {
                setting.requiresAlertDialog = requiresAlertDialog
            } else {
                // No setting exists yet for this class name, id and context, so the new one copies
                // sort order and dashboard flag from the scenario.
                val newSetting = UserSetting()
                newSetting.sortOrder = item.sortOrder
                newSetting.type = item.className
                newSetting.id = item.id
                newSetting.context = settingsContext
                newSetting.isOnDashboard = item.showOnDashboard
                newSetting.requiresAlertDialog = requiresAlertDialog
                realm.insertOrUpdate(newSetting)
            }
            realm.commitTransaction()
            repository.closeRealm(realm)
            (parentFragment as? BaseDialogFragment.MessageCallback ?: activity as? BaseDialogFragment.MessageCallback)?.onMessage(getFragmentTag(this))
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModelLazy.value
        // Runs on each onStart; orEmpty turns a missing id argument into an empty string rather
        // than null.
        disposables.add(
                viewModel.scenarioService.getScenarioById(DsUserScenario::class.java, arguments?.getString(BUNDLE_SCENARIO_ID).orEmpty())
                        .switchMapResource(UserScenarioSettingsUpdater(viewModel) as (DsScenario) -> Observable<Resource<DsScenario>>)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(UserDefinedActionSettingsObserver<Any>(this))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set close click listener on navigation icon
        view.findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener {
            // The keyboard is hidden while the window token is still valid, before dismiss
            // triggers the save in onDismiss.
            hideKeyboard(this, view.windowToken)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_user_defined_action_settings, container, false)

    companion object {
        const val BUNDLE_SCENARIO_ID = "BUNDLE_SCENARIO_ID"
    }
}
