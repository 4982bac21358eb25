/*
 * Switch listener for the developer options screen. It copies the checked state into the view
 * model's mock-data flag and picks the global API environment from it.
 */
package app.settings.debug;

import android.widget.CompoundButton;

import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.settings.debug.DeveloperOptionsFragment;
import ch.galterel.androidenduser.model.APIEnvironment;

public final class DeveloperOptionsListener implements CompoundButton.OnCheckedChangeListener {
    public final DeveloperOptionsFragment fragment;

    public DeveloperOptionsListener(DeveloperOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.getViewModel().mockDataEnabledLiveData.setData(isChecked);
        // Checked selects DEBUG and unchecked selects DEVELOPMENT. This writes a static field, so
        // later reads of SessionTokens.environment anywhere see the new value.
        SessionTokens.environment = isChecked ? APIEnvironment.DEBUG : APIEnvironment.DEVELOPMENT;
    }
}
