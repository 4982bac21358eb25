/*
 * Consumer that reacts to each state of a scenario save for the adjust shades fragment. Loading
 * shows the progress bar. Success updates the scenario's dashboard setting, hides the bar, shows a
 * toast chosen by addMode, dismisses the fragment and sends the fragment tag to a listening parent
 * fragment or activity. Error hands the resource to the fragment's error handling and then hides
 * the bar.
 */
package app.shades.scenario.edit;

import android.content.Context;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.repository.Resource;
import app.home.CommonUtils;

import ch.galterel.androidenduser.BaseDialogFragment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.AdjustShadesScenarioFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.ShadesScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ScenarioSaveResultHandler<T> implements Consumer {
    /**
     * True when the scenario was newly added rather than edited; it picks the toast text.
     */
    public final boolean addMode;
    public final AdjustShadesScenarioFragment fragment;
    public final Context context;

    public ScenarioSaveResultHandler(boolean addMode, AdjustShadesScenarioFragment fragment, Context context) {
        this.addMode = addMode;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void accept(Object it) {
        Resource result = (Resource)it;
        if(result instanceof Resource.Loading) {
            ((ContentLoadingProgressBar)this.fragment._$_findCachedViewById(R.id.progressBar)).show();
        } else if(result instanceof Resource.Success) {
            ShadesScenarioViewModel viewModel = this.fragment.getViewModel();
            DsApplicationScenario scenario = (DsApplicationScenario)((Resource.Success)result).data;
            // Throws if the fragment has no view model, before any UI change is made for this
            // success.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(scenario, "scenario");
            // Saves the dashboard flag that the saved scenario reports, so the setting follows the
            // returned scenario.
            viewModel.userSettingsService.updateDashboardSetting(scenario, scenario.getShowOnDashboard(), 999);
            ((ContentLoadingProgressBar)this.fragment._$_findCachedViewById(R.id.progressBar)).hide();
            Toast toast;
            if(!this.addMode) {
                // Duration 1 is Toast.LENGTH_LONG. Only the edited message gets its background
                // tinted with the theme's colorSecondary.
                toast = Toast.makeText(this.context, R.string.scenario_edited, 1);
                toast.getView().setBackgroundColor(CommonUtils.getColorFromAttrDefault(this.context, R.attr.colorSecondary, null, false, 6));
            } else {
                toast = Toast.makeText(this.context, R.string.scenario_added, 1);
            }

            toast.show();
            this.fragment.dismiss();
            // Notify the parent fragment, or else the activity, if it listens for messages
            Fragment current = this.fragment;
            Fragment parent = current.getParentFragment();
            // The parent fragment takes priority. The activity is asked only when the parent does
            // not implement MessageCallback, and if neither does, no message is sent.
            BaseDialogFragment.MessageCallback callback = (BaseDialogFragment.MessageCallback)(!(parent instanceof BaseDialogFragment.MessageCallback)?null:parent);
            if(callback == null) {
                FragmentActivity activity = current.getActivity();
                callback = (BaseDialogFragment.MessageCallback)(activity instanceof BaseDialogFragment.MessageCallback?activity:null);
            }

            if(callback != null) {
                callback.onMessage(CommonUtils.getFragmentTag(this.fragment));
            }
        } else if(result instanceof Resource.Error) {
            BaseDialogFragment dialog = this.fragment;
            // The progress bar is hidden after the error is handled, so it does not stay visible
            // when the save fails.
            dialog.handleError((Resource.Error)result);
            ((ContentLoadingProgressBar)this.fragment._$_findCachedViewById(R.id.progressBar)).hide();
        }

    }
}
