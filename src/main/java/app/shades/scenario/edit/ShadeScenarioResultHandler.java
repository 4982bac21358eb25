/*
 * Function that applies a loaded device list result to the shade scenario fragment: errors go to
 * the fragment's error handling, and success replaces the list adapter's items.
 */
package app.shades.scenario.edit;

import app.repository.Resource;

import ch.galterel.androidenduser.BaseDialogFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.BaseShadeScenarioFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadeScenarioResultHandler extends Lambda implements Function1 {
    public final BaseShadeScenarioFragment fragment;

    public ShadeScenarioResultHandler(BaseShadeScenarioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object deviceList) {
        Resource resList = (Resource)deviceList;
        // Loading is ignored here, so this handler neither shows nor hides any progress indicator.
        if(resList instanceof Resource.Error) {
            BaseDialogFragment dialog = this.fragment;
            dialog.handleError((Resource.Error)resList);
        } else if(resList instanceof Resource.Success) {
            // The success data is cast to a raw List without checking its element types.
            this.fragment.getListAdapter().updateItems((List)((Resource.Success)resList).data);
        }

        return Unit.INSTANCE;
    }
}
