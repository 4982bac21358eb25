/*
 * Passes errors from a temperature capability stream to the temperature fragment's shared error
 * handling; success and loading are ignored, so this consumer only reports failures.
 */
package app.scenario.light.edit.capability;

import app.repository.Resource;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailTemperatureCapabilityFragment;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class TemperatureFragmentErrorConsumer<T> implements Consumer<Resource<? extends Unit>> {
    public final LightDetailTemperatureCapabilityFragment fragment;

    public TemperatureFragmentErrorConsumer(LightDetailTemperatureCapabilityFragment lightDetailTemperatureCapabilityFragment) {
        this.fragment = lightDetailTemperatureCapabilityFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<? extends Unit> resource) {
        Resource<? extends Unit> state = resource;
        if (state instanceof Resource.Error) {
            BaseFragment baseFragment = this.fragment;
            // The Error resource is handed over unchanged, so the base fragment decides how the
            // failure is shown.
            baseFragment.handleError((Resource.Error) state);
        }
    }
}
