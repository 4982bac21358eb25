package app.scenario.light.edit;

import app.home.CommonUtils;
import app.repository.Resource;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.galterel.androidenduser.BaseDialogFragment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioFragment;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;

import io.reactivex.functions.Consumer;

/**
 * Drives the save dialog from the scenario save stream. Loading shows progress. Success stores
 * the dashboard setting, updates the view model, shows a toast, dismisses and notifies. Error
 * reports and hides progress.
 */
public final class ScenarioSaveConsumer<T> implements Consumer<Resource<? extends DsApplicationScenario>> {
    public final Context context;
    /**
     * Picks the toast text: true for a newly added scenario, false for an edited one.
     */
    public final boolean isAdded;
    public final AdjustLightScenarioFragment scenarioFragment;

    public ScenarioSaveConsumer(boolean isAdded, AdjustLightScenarioFragment adjustLightScenarioFragment, Context context) {
        this.isAdded = isAdded;
        this.scenarioFragment = adjustLightScenarioFragment;
        this.context = context;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<? extends DsApplicationScenario> resource) {
        Toast toast;
        Resource<? extends DsApplicationScenario> state = resource;
        if (state instanceof Resource.Loading) {
            this.scenarioFragment.getProgressBar().show();
            // Returning here keeps the dialog unchanged until a final state arrives.
            return;
        }
        if (state instanceof Resource.Success) {
            DsApplicationScenario scenario = (DsApplicationScenario) ((Resource.Success) state).data;
            // The dashboard shows a scenario only with a dashboard setting; its flag is the saved scenario's.
            this.scenarioFragment.getViewModel().userSettingsService2.updateDashboardSetting(scenario, scenario.getShowOnDashboard(), 999);
            // The fragment takes the saved copy before the dialog is dismissed.
            this.scenarioFragment.setApplicationScenario(scenario);
            this.scenarioFragment.getProgressBar().hide();
            if (this.isAdded) {
                // Duration 1 is Toast.LENGTH_LONG.
                toast = Toast.makeText(this.context, R.string.scenario_added, 1);
            } else {
                Toast makeText = Toast.makeText(this.context, R.string.scenario_edited, 1);
                // Only the edited-scenario toast gets the secondary-colour background; a text toast
                // has no view of its own from Android 11 on (its text is drawn by the system).
                if (makeText.getView() != null) {
                    makeText.getView().setBackgroundColor(CommonUtils.getColorFromAttrDefault(this.context, R.attr.colorSecondary, null, false, 6));
                }
                toast = makeText;
            }
            toast.show();
            this.scenarioFragment.dismiss();
            // Notify the parent fragment, or else the activity, that this dialog is done.
            Fragment parent = this.scenarioFragment.getParentFragment();
            // The parent fragment is preferred. The activity is asked only when the parent does
            // not implement MessageCallback. If neither does, nobody is notified.
            BaseDialogFragment.MessageCallback callback = (BaseDialogFragment.MessageCallback) (!(parent instanceof BaseDialogFragment.MessageCallback) ? null : parent);
            if (callback == null) {
                FragmentActivity activity = this.scenarioFragment.getActivity();
                callback = (BaseDialogFragment.MessageCallback) (activity instanceof BaseDialogFragment.MessageCallback ? activity : null);
            }
            if (callback != null) {
                AdjustLightScenarioFragment adjustLightScenarioFragment = this.scenarioFragment;
                // The message sent is this fragment's tag.
                callback.onMessage(CommonUtils.getFragmentTag(adjustLightScenarioFragment));
            }
        } else if (state instanceof Resource.Error) {
            BaseDialogFragment fragment = this.scenarioFragment;
            // On error the dialog stays open; only the progress bar is hidden after the handler
            // runs.
            fragment.handleError((Resource.Error) state);
            this.scenarioFragment.getProgressBar().hide();
        }
    }
}
