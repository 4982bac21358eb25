/*
 * Consumer that drives the settings screen through a connection Resource; Loading shows the
 * progress bar and Error hides it. Success hides it, checks whether the returned Token matches a
 * known one, clears the pending token, and selects the token's user and apartment. It then
 * refreshes the home name and tells a hosting MainActivity the account changed. A known token
 * advances with onNextClicked; a new one opens SettingsHomeFragment in its initial flow unless
 * that is already the child.
 */
package settings.observer;

import android.os.Bundle;

import androidx.core.widget.ContentLoadingProgressBar;

import app.repository.Resource;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.settings.SettingsFragment;
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;
import ch.galterel.androidenduser.model.ds.Token;

import io.reactivex.functions.Consumer;

import androidx.fragment.app.FragmentActivity;

public final class SettingsConnectionConsumer<T> implements Consumer {
    public final SettingsFragment fragment;

    public SettingsConnectionConsumer(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        Resource resource = (Resource) obj;
        // Each branch uses requireView, which throws IllegalStateException if a result arrives
        // while the fragment has no view.
        if (resource instanceof Resource.Success) {
            ((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).hide();
            SharedSettingsViewModel viewModel = this.fragment.getViewModel();
            Resource.Success success = (Resource.Success) resource;
            Token token = (Token) success.data;
            // The match is taken before removePendingToken and selectAccount run, so it reflects
            // the stored tokens as they were before this result.
            boolean isKnownToken = viewModel.findMatchingToken(token) != null;
            this.fragment.getViewModel().removePendingToken();
            this.fragment.getViewModel().selectAccount(((Token) success.data).getUsername(), ((Token) success.data).getSelectedApartmentId());
            this.fragment.updateHomeName();
            FragmentActivity activity = this.fragment.getActivity();
            // When the activity is null or of another type, the account-change callback is
            // skipped.
            MainActivity mainActivity = (MainActivity) (!(activity instanceof MainActivity) ? null : activity);
            if (mainActivity != null) {
                mainActivity.onAccountChanged();
            }
            SettingsFragment settingsFragment = this.fragment;
            if (isKnownToken) {
                settingsFragment.onNextClicked();
            } else if (!(settingsFragment.getChildFragment() instanceof SettingsHomeFragment)) {
                SettingsHomeFragment settingsHomeFragment = new SettingsHomeFragment();
                Bundle bundle = new Bundle();
                // The flag is set to true only on this new-token path.
                bundle.putBoolean("initial_flow", true);
                settingsHomeFragment.setArguments(bundle);
                settingsFragment.showChildFragment(settingsHomeFragment);
            }
        } else if (resource instanceof Resource.Loading) {
            ((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).show();
        } else if (resource instanceof Resource.Error) {
            ((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).hide();
        }
    }
}
