/*
 * Dispatches a tap on a fab menu entry, matched by its title string resource, to the screen that
 * entry opens. Scenario creation and switch configuration start the workflow fragment through
 * WorkflowNavigator and take the current room id when the rooms overview is active. The user
 * defined action entry opens a dialog fragment instead, and the two dashboard entries open
 * add-to-dashboard workflows. Whatever the entry, the sheet is hidden at the end.
 */
package app.feature.main.listeners

import app.createscenario.selection.WorkflowMode
import app.createscenario.selection.WorkflowNavigator
import app.dashboard.fabmenu.FabMenuEntry
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionFragment
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment

/**
 * Click handler used in [MainActivity] for the entries of the fab menu.
 */
class FabMenuClickHandler(private val activity: MainActivity) :
    (FabMenuEntry) -> Unit {
    override fun invoke(entry: FabMenuEntry) {
        when (entry.title) {
            R.string.add_scenario -> {
                // Null when any other fragment is active, so the scenario workflow then starts
                // without a preset room.
                val roomGid =
                    if (MainActivity.getActiveFragment(activity) is RoomsFragment) {
                        ((MainActivity.getActiveFragment(activity)) as RoomsFragment)
                            .getCurrentRoomId()
                    } else null
                val workflowMode =
                    WorkflowMode.CreateScenarioMode(
                        null,
                        roomGid,
                        false
                    )
                WorkflowNavigator.showWorkflowFragment(activity, workflowMode)
                activity.logEvent("DashboardCreateScenarioStarted")
            }
            R.string.add_user_defined_action -> {
                UserDefinedActionFragment().show(
                    activity.supportFragmentManager,
                    UserDefinedActionFragment::class.java.simpleName
                )
                activity.logEvent("DashboardAddUserDefinedAction")
            }
            R.string.configure_switch -> {
                val roomGid =
                    if (MainActivity.getActiveFragment(activity) is RoomsFragment) {
                        ((MainActivity.getActiveFragment(activity)) as RoomsFragment)
                            .getCurrentRoomId()
                    } else null
                // The room id comes from the same lookup as for scenarios, but here it is the
                // first argument of ConfigureButtonMode rather than the second.
                val workflowMode =
                    WorkflowMode.ConfigureButtonMode(
                        roomGid,
                        null,
                        null
                    )
                WorkflowNavigator.showWorkflowFragment(activity, workflowMode)
                activity.logEvent("DashboardConfigureSwitchStarted")
            }
            // Unlike the entries above, the two dashboard entries log no event.
            R.string.show_device -> {
                WorkflowNavigator.showWorkflowFragment(
                    activity,
                    WorkflowMode.AddDeviceToDashboardMode(null)
                )
            }
            R.string.show_scenario -> {
                WorkflowNavigator.showWorkflowFragment(
                    activity,
                    WorkflowMode.AddScenarioToDashboardMode(null)
                )
            }
        }
        // Runs after the when, so the sheet also closes for a title that matches no branch.
        activity.materialSheetFab.hideSheet()
    }


}
