/*
 * Shows the next screen of a selection workflow, chosen from the concrete WorkflowMode class and
 * from which of zone id and application type are already set. Each screen that receives the mode
 * can later call back with a filled-in copy, so repeated calls move the workflow forward one step
 * at a time. Every branch first needs a non-null activity to reach its FragmentManager; without
 * one it logs a warning and shows nothing. A WorkflowMode class not handled here does nothing.
 */
package app.createscenario.selection;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ch.galterel.androidenduser.feature.configureButton.ConfigureButtonApplicationTypeFragment;
import ch.galterel.androidenduser.feature.createScenario.ApplicationTypeSelectionFragment;
import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.AdjustShadesScenarioFragment;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

/**
 * Stateless holder for one static entry point; it keeps no fields between calls.
 */
public final class WorkflowNavigator {

    /**
     * Decision table for CreateScenarioMode, where "zone" means non-null and non-empty: no type
     * and no zone gives a fresh type screen; no type with a zone gives the type screen carrying
     * the mode; a type with no zone gives the zone screen; type and zone give the light or shades
     * editor.
     */
    public static void showWorkflowFragment(@Nullable FragmentActivity activity, @NonNull WorkflowMode workflowMode) {
        DsApplicationType applicationType = workflowMode.getApplicationType();
        String zoneId = workflowMode.getZoneId();
        if (workflowMode instanceof WorkflowMode.CreateScenarioMode) {
            // Nothing selected yet: start a fresh workflow with the application type selection.
            if (applicationType == null && (zoneId == null || zoneId.isEmpty())) {
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // A new empty mode is passed instead of workflowMode, so an incoming
                    // fromConfigureButton value is not carried into this screen.
                    ApplicationTypeSelectionFragment.Companion.show(fragmentManager, new WorkflowMode.CreateScenarioMode());
                } else {
                    Log.w(ApplicationTypeSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with create scenario!");
                }
                return;
            }
            // Reached with at least one value set. This test fails only when a type is set and the
            // zone is null or empty, which is the zone selection branch further down.
            if (applicationType == null || (zoneId != null && !zoneId.isEmpty())) {
                // Inside the outer branch, this is true exactly when both the type and a non-empty
                // zone are set; the else branch is a zone with no type.
                if (applicationType != null || (zoneId == null || zoneId.isEmpty())) {
                    if (applicationType != null && zoneId != null) {
                        if (activity != null) {
                            Object result;
                            // Ordinal 0 opens the light editor, ordinal 1 the shades editor.
                            switch (applicationType.ordinal()) {
                                case 0: {
                                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                    // The editor receives the whole workflowMode along with the
                                    // type and zone, so it can tell which workflow it runs in.
                                    result = AdjustLightScenarioFragment.Companion.newInstanceWithArguments(fragmentManager, null, DsApplicationScenarioType.APPLICATION_ZONE, applicationType, zoneId, workflowMode);
                                    break;
                                }
                                case 1: {
                                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                    result = AdjustShadesScenarioFragment.newInstance(fragmentManager, null, DsApplicationScenarioType.APPLICATION_ZONE, applicationType, zoneId, workflowMode);
                                    break;
                                }
                                default: {
                                    Log.w(ApplicationTypeSelectionFragment.class.getSimpleName(), "User wants to create scenario for unsupported scenario type. This branch should have been covered.");
                                    return;
                                }
                            }
                            // A null return from either editor factory drops through to the
                            // warning below, the same as a missing activity.
                            if (result != null) {
                                return;
                            }
                        }
                        Log.w(ApplicationTypeSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with create scenario!");
                    }
                } else {
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // Here the original mode is passed, so the zone already chosen goes with
                        // it to the type screen.
                        ApplicationTypeSelectionFragment.Companion.show(fragmentManager, workflowMode);
                    } else {
                        Log.w(ApplicationTypeSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with create scenario!");
                    }
                }
            } else {
                // Application type known but no zone yet.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    ZoneSelectionFragment.Companion.show(fragmentManager, workflowMode);
                } else {
                    Log.w(ZoneSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with create scenario!");
                }
            }
        } else if (workflowMode instanceof WorkflowMode.ConfigureButtonMode) {
            // Neither zone nor application type selected: select the zone first.
            if ((zoneId == null || zoneId.isEmpty()) && applicationType == null) {
                if (activity != null) {
                    ZoneSelectionFragment.Companion.show(activity.getSupportFragmentManager(), workflowMode);
                } else {
                    Log.w(ZoneSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with configuring buttons");
                }
                return;
            }
            // Nothing is shown when the zone is null or a type is already set; past this check the
            // zone is non-empty and the type is null.
            if (zoneId == null || applicationType != null) {
                return;
            }
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                ConfigureButtonApplicationTypeFragment fragment = new ConfigureButtonApplicationTypeFragment();
                Bundle bundle = new Bundle();
                // The whole mode travels as a Parcelable under this key, which relies on
                // ConfigureButtonMode's parcel round-trip.
                bundle.putParcelable("BUNDLE_WORKFLOW_MODE", workflowMode);
                fragment.setArguments(bundle);
                fragment.show(fragmentManager, ConfigureButtonApplicationTypeFragment.Companion.class.getSimpleName());
            } else {
                Log.w(ConfigureButtonApplicationTypeFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with configuring buttons");
            }
        } else if (workflowMode instanceof WorkflowMode.AddScenarioToDashboardMode) {
            // Without a zone the zone has to be selected first.
            if (zoneId == null || zoneId.isEmpty()) {
                if (activity != null) {
                    ZoneSelectionFragment.Companion.show(activity.getSupportFragmentManager(), workflowMode);
                } else {
                    Log.w(ZoneSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with adding scenario to dashboard");
                }
            } else {
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    ScenarioSelectionFragment fragment = new ScenarioSelectionFragment();
                    Bundle bundle = new Bundle();
                    // Only the zone id string is put in the arguments; the mode itself is not
                    // passed to the scenario list.
                    bundle.putString("BUNDLE_ZONE_ID", zoneId);
                    fragment.setArguments(bundle);
                    fragment.show(fragmentManager, ScenarioSelectionFragment.class.getSimpleName());
                } else {
                    Log.w(ScenarioSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with adding scenario to dashboard");
                }
            }
        } else if (workflowMode instanceof WorkflowMode.AddDeviceToDashboardMode) {
            // Without a zone the zone has to be selected first.
            if (zoneId == null || zoneId.isEmpty()) {
                if (activity != null) {
                    ZoneSelectionFragment.Companion.show(activity.getSupportFragmentManager(), workflowMode);
                } else {
                    Log.w(ZoneSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with adding device to dashboard");
                }
            } else {
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    DeviceSelectionFragment fragment = new DeviceSelectionFragment();
                    Bundle bundle = new Bundle();
                    // Passes just the zone id under the same key the scenario branch uses.
                    bundle.putString("BUNDLE_ZONE_ID", zoneId);
                    fragment.setArguments(bundle);
                    fragment.show(fragmentManager, DeviceSelectionFragment.class.getSimpleName());
                } else {
                    Log.w(DeviceSelectionFragment.class.getSimpleName(), "Fragment wasn't attached to activity, can't proceed with adding device to dashboard");
                }
            }
        }
    }

}
