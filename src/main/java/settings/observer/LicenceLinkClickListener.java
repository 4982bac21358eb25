package settings.observer;

import android.view.View;

import app.home.CommonUtils;

import ch.galterel.androidenduser.feature.main.settings.SettingsLicencesFragment;

/**
 * Opens a licence's link in a web browser when its row is tapped.
 */
public final class LicenceLinkClickListener implements View.OnClickListener {
    public final kotlin.Pair link;
    public final SettingsLicencesFragment.LicenceAdapter.LicenceViewHolder viewHolder;

    public LicenceLinkClickListener(SettingsLicencesFragment.LicenceAdapter.LicenceViewHolder licenceViewHolder, kotlin.Pair licenceLink) {
        this.viewHolder = licenceViewHolder;
        this.link = licenceLink;
    }

    @Override
    public final void onClick(View view) {
        // The fragment that encloses the adapter is passed as the caller of openWebBrowser.
        CommonUtils.openWebBrowser(this.viewHolder.this$1.this$0, (String) this.link.g);
    }
}
