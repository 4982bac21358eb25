/*
 * Reacts to a successful temperature update on the light temperature screen. It refreshes the
 * fragment's views, then tells the capability status listener, if one is set, that the color
 * status changed, with TEMPERATURE as the last used type. Loading and error states are ignored.
 */
package app.scenario.light.edit.capability;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.BaseLightDetailCapabilityFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailTemperatureCapabilityFragment;

import ch.galterel.androidenduser.model.ui.LastUsedColorType;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class TemperatureFragmentSuccessConsumer<T> implements Consumer<Resource<? extends Unit>> {
    public final LightDetailTemperatureCapabilityFragment fragment;

    public TemperatureFragmentSuccessConsumer(LightDetailTemperatureCapabilityFragment lightDetailTemperatureCapabilityFragment, Float f, Float f2) {
        this.fragment = lightDetailTemperatureCapabilityFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<? extends Unit> resource) {
        if (resource instanceof Resource.Success) {
            LightDetailTemperatureCapabilityFragment lightDetailTemperatureCapabilityFragment = this.fragment;
            lightDetailTemperatureCapabilityFragment.refreshViews(false);
            // The views are refreshed before the listener hears of the change, and a null listener
            // means no notification; the device status sent is the fragment's current one.
            BaseLightDetailCapabilityFragment.CapabilityStatusListener statusListener = this.fragment.capabilityStatusListener();
            if (statusListener != null) {
                statusListener.onColorStatusChanged(this.fragment.getDeviceStatus(), LastUsedColorType.TEMPERATURE);
            }
        }
    }
}
