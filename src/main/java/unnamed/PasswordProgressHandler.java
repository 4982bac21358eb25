/*
 * Rx actions for the password fragment: kind 0 hides its progress bar, and kind 1 tells the
 * fragment's callback that the password was accepted.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.core.widget.ContentLoadingProgressBar;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.settings.homes.DssPasswordFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.DssPasswordFragment.PasswordCallback;

public final class PasswordProgressHandler implements io.reactivex.functions.Action {
    public final int kind;
    public final Object owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // requireView throws if the fragment has no view when the action runs, so this
                // must run while the view exists.
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ((DssPasswordFragment) this.owner).requireView().findViewById(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "progressBar");
                // 8 is View.GONE, so the bar is hidden and also stops taking layout space.
                contentLoadingProgressBar.setVisibility(8);
                return;
            case 1:
                PasswordCallback passwordCallback = ((DssPasswordFragment) this.owner).getCallback();
                // With no callback set, the acceptance is not reported anywhere.
                if (passwordCallback != null) {
                    passwordCallback.onPasswordAccepted();
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public PasswordProgressHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
