/*
 * Consumer that passes error results of a scenario operation to the holder fragment's error
 * handling and ignores every other result.
 */
package app.shades.scenario.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.BaseShadeScenarioFragment;

import app.repository.Resource;

import ch.galterel.androidenduser.BaseDialogFragment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import io.reactivex.functions.Consumer;

public final class ScenarioErrorHandler<T> implements Consumer {
    public final BaseShadeScenarioFragment holder;

    public ScenarioErrorHandler(BaseShadeScenarioFragment holder, String scenarioName, DsDevice firstDevice) {
        this.holder = holder;
    }

    @Override
    public void accept(Object it) {
        Resource res = (Resource)it;
        // Loading and success resources fall through with no effect, so showing progress or data
        // stays with other observers.
        if(res instanceof Resource.Error) {
            BaseDialogFragment fragment = this.holder;
            fragment.handleError((Resource.Error)res);
        }

    }
}
