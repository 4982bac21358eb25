/*
 * Reacts to a successful color update on the light color screen. It refreshes the fragment's
 * views, then tells the capability status listener, if one is set, that the color status changed,
 * with COLOR as the last used type. Loading and error states are ignored here.
 */
package app.scenario.light.edit.capability;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.BaseLightDetailCapabilityFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailColorCapabilityFragment;

import ch.galterel.androidenduser.model.ui.LastUsedColorType;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ColorFragmentSuccessConsumer<T> implements Consumer<Resource<? extends Unit>> {
    public final LightDetailColorCapabilityFragment fragment;

    public ColorFragmentSuccessConsumer(LightDetailColorCapabilityFragment lightDetailColorCapabilityFragment, Integer num, Float f) {
        this.fragment = lightDetailColorCapabilityFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<? extends Unit> resource) {
        if (resource instanceof Resource.Success) {
            LightDetailColorCapabilityFragment lightDetailColorCapabilityFragment = this.fragment;
            lightDetailColorCapabilityFragment.updateViews(false);
            // Views are refreshed before the listener is told, and a null listener simply skips
            // the notification; the status passed is read from the fragment at that moment.
            BaseLightDetailCapabilityFragment.CapabilityStatusListener statusListener = this.fragment.capabilityStatusListener();
            if (statusListener != null) {
                statusListener.onColorStatusChanged(this.fragment.getDeviceStatus(), LastUsedColorType.COLOR);
            }
        }
    }
}
