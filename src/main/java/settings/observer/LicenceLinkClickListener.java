/*
 * Click listener for a licence row. It opens the second element of its Pair in a web browser
 * through CommonUtils, using the fragment that hosts the row's view.
 */
package settings.observer;

import android.view.View;

import app.home.CommonUtils;

import ch.galterel.androidenduser.feature.main.settings.SettingsLicencesFragment;

public final class LicenceLinkClickListener implements View.OnClickListener {
    public final kotlin.Pair link;
    public final SettingsLicencesFragment.LicenceAdapter.LicenceViewHolder viewHolder;

    public LicenceLinkClickListener(SettingsLicencesFragment.LicenceAdapter.LicenceViewHolder licenceViewHolder, kotlin.Pair licenceLink) {
        this.viewHolder = licenceViewHolder;
        this.link = licenceLink;
    }

    /**
     * FragmentManager.findFragment throws IllegalStateException when the item view is not inside a
     * fragment, and the Pair's second element must be a String.
     */
    @Override
    public final void onClick(View view) {
        // The fragment whose view holds this row is passed as the caller of openWebBrowser.
        CommonUtils.openWebBrowser(androidx.fragment.app.FragmentManager.findFragment(this.viewHolder.itemView), (String) this.link.getSecond());
    }
}
