/*
 * Reacts to scenario load results for the user-defined action settings screen. A success stores
 * the scenario on the fragment and, when the scenario is non-null, shows its name in the toolbar
 * and sets up the confirm-action switch from it. An error is passed to the fragment's error
 * handler. Any other result kind, such as loading, is ignored.
 */
package app.dashboard.useraction.settings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings.UserDefinedActionSettingsFragment;
import ch.galterel.androidenduser.model.ds.DsScenario;

import app.repository.Resource;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserDefinedActionSettingsObserver<T> implements Consumer<Resource<? extends DsScenario>> {
    public final UserDefinedActionSettingsFragment fragment;

    public UserDefinedActionSettingsObserver(UserDefinedActionSettingsFragment userDefinedActionSettingsFragment) {
        this.fragment = userDefinedActionSettingsFragment;
    }

    @Override
    public final void accept(Resource<? extends DsScenario> resource) {
        Resource<? extends DsScenario> resource2 = resource;
        if (resource2 instanceof Resource.Success) {
            UserDefinedActionSettingsFragment userDefinedActionSettingsFragment = this.fragment;
            DsScenario dsScenario = (DsScenario) ((Resource.Success) resource2).data;
            // The scenario is stored even when it is null, so every success overwrites the
            // fragment's previous value.
            userDefinedActionSettingsFragment.setScenario(dsScenario);
            if (dsScenario != null) {
                // requireView throws when the fragment has no view, so results must only reach
                // this observer while the view exists.
                AppCompatTextView appCompatTextView = (AppCompatTextView) userDefinedActionSettingsFragment.requireView().findViewById(R.id.toolbarTitle);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "toolbarTitle");
                appCompatTextView.setText(dsScenario.getName());
                SwitchCompat switchCompat = (SwitchCompat) userDefinedActionSettingsFragment.requireView().findViewById(R.id.confirmActionSwitch);
                Intrinsics.checkNotNullExpressionValue(switchCompat, "confirmActionSwitch");
                // The switch is enabled here, once a scenario is known, and only then is its
                // checked state taken from that scenario.
                switchCompat.setEnabled(true);
                SwitchCompat switchCompat2 = (SwitchCompat) userDefinedActionSettingsFragment.requireView().findViewById(R.id.confirmActionSwitch);
                Intrinsics.checkNotNullExpressionValue(switchCompat2, "confirmActionSwitch");
                // Setting the checked state in code can start the thumb animation; the
                // jumpDrawablesToCurrentState call that follows snaps the drawables straight to
                // the final state.
                switchCompat2.setChecked(dsScenario.getShowAlertDialog());
                ((SwitchCompat) userDefinedActionSettingsFragment.requireView().findViewById(R.id.confirmActionSwitch)).jumpDrawablesToCurrentState();
            }
        } else if (resource2 instanceof Resource.Error) {
            this.fragment.handleError((Resource.Error) resource2);
        }
    }
}
