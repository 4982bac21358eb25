/*
 * Handles the result of a brightness patch for the light detail brightness screen. A success
 * writes a debug log line tagged with the fragment's tag, an error goes to the fragment's error
 * handling, and loading is ignored.
 */
package app.scenario.light.edit.capability;

import app.home.CommonUtils;
import app.repository.Resource;

import android.util.Log;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailBrightnessCapabilityFragment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import io.reactivex.functions.Consumer;

public final class BrightnessPatchLogger<T> implements Consumer<Resource<? extends Object>> {
    public final DsDevice device;
    public final LightDetailBrightnessCapabilityFragment owner;
    public final DsOutputValueWrapper outputValue;

    public BrightnessPatchLogger(LightDetailBrightnessCapabilityFragment brightnessPatchCallback, DsDevice dsDevice, DsOutputValueWrapper dsOutputValueWrapper) {
        this.owner = brightnessPatchCallback;
        this.device = dsDevice;
        this.outputValue = dsOutputValueWrapper;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<? extends Object> resource) {
        Resource<? extends Object> state = resource;
        if (state instanceof Resource.Success) {
            String fragmentTag = CommonUtils.getFragmentTag(this.owner);
            StringBuilder builder = new StringBuilder("Device ");
            DsDevice dsDevice = this.device;
            // A missing device or name becomes an empty string; for example, a null device gives
            // "Device" and two spaces, followed by the output type and value.
            String name = dsDevice != null ? dsDevice.getName() : null;
            if (name == null) {
                name = "";
            }
            builder.append(name);
            builder.append(' ');
            // The output value and its type are read without a null check, so both must be set
            // before a success is delivered.
            builder.append(this.outputValue.getType().toApi());
            builder.append(" successfully patched to value ");
            builder.append(this.outputValue.getValue());
            Log.d(fragmentTag, builder.toString());
        } else if (state instanceof Resource.Error) {
            BaseFragment fragment = this.owner;
            int i = LightDetailBrightnessCapabilityFragment.DEFAULT_INDEX;
            // The error is passed on whole, so the shared error handling decides how to show it.
            fragment.handleError((Resource.Error) state);
        }
    }
}
