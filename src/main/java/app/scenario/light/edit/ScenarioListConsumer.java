/*
 * Feeds a scenario list stream into the light scenario fragment. A success replaces the adapter's
 * items, an error goes to the fragment's shared error handling, and loading or any other state
 * does nothing.
 */
package app.scenario.light.edit;

import app.repository.Resource;

import ch.galterel.androidenduser.BaseDialogFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.BaseLightScenarioFragment;
import ch.galterel.androidenduser.model.ds.DsScenario;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ScenarioListConsumer<T> implements Consumer<Resource<? extends List<? extends DsScenario>>> {
    public final BaseLightScenarioFragment fragment;

    public ScenarioListConsumer(BaseLightScenarioFragment baseLightScenarioFragment) {
        this.fragment = baseLightScenarioFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<? extends List<? extends DsScenario>> resource) {
        Resource<? extends List<? extends DsScenario>> it = resource;
        if (it instanceof Resource.Success) {
            // The payload goes through a raw List cast, and the cast itself checks no elements.
            this.fragment.getAdapter().updateItems((List) ((Resource.Success) it).data);
        } else if (it instanceof Resource.Error) {
            BaseDialogFragment baseDialogFragment = this.fragment;
            baseDialogFragment.handleError((Resource.Error) it);
        }
    }
}
