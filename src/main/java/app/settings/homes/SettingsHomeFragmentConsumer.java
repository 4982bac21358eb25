/*
 * On a successful Resource, it puts the loaded server list into the settings fragment's DSS
 * adapter and then redraws the home adapter. Other Resource kinds are ignored.
 */
package app.settings.homes;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SettingsHomeFragmentConsumer implements Consumer<Resource> {
    public final SettingsHomeFragment fragment;

    public SettingsHomeFragmentConsumer(SettingsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Resource it) {
        if (it instanceof Resource.Success) {
            SettingsHomeFragment.DssAdapter dssAdapter = fragment.getDssAdapter();
            List data = (List) ((Resource.Success) it).data;
            // Writes through the adapter's observable delegate, which refreshes the list
            dssAdapter.setDssList(data);
            // Runs after setDssList, so the home list redraws only once the DSS adapter already
            // holds the new servers.
            fragment.getHomeAdapter().notifyDataSetChanged();
        }
    }
}
