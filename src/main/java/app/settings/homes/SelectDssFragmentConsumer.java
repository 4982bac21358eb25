/*
 * Feeds successful Resource results into the select fragment's adapter. Other Resource kinds are
 * ignored.
 */
package app.settings.homes;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SelectDssFragmentConsumer implements Consumer<Resource> {
    public final SelectDssFragment fragment;

    public SelectDssFragmentConsumer(SelectDssFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Resource it) {
        if (it instanceof Resource.Success) {
            SelectDssFragment.DssAdapter adapter = fragment.getAdapter();
            // Unchecked cast of the success payload to a raw List, so element types are not
            // checked at this point.
            List data = (List) ((Resource.Success) it).data;
            // Writes through the adapter's observable delegate, which refreshes the list
            adapter.setDssList(data);
        }
    }
}
