/*
 * Logs a debug line, tagged with the owning fragment's tag, when a device output patch stream
 * reports success; every other Resource state is ignored, so errors produce no log here.
 */
package app.scenario.light.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.BaseLightScenarioFragment;

import app.home.CommonUtils;
import app.repository.Resource;

import android.util.Log;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import io.reactivex.functions.Consumer;

public final class DevicePatchLogger<T> implements Consumer<Resource<? extends Object>> {
    public final DsDevice device;
    public final BaseLightScenarioFragment owner;
    public final DsOutputValueWrapper outputValue;

    public DevicePatchLogger(BaseLightScenarioFragment devicePatchCallback, DsDevice dsDevice, DsOutputValueWrapper dsOutputValueWrapper) {
        this.owner = devicePatchCallback;
        this.device = dsDevice;
        this.outputValue = dsOutputValueWrapper;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<? extends Object> resource) {
        Resource<? extends Object> it = resource;
        if (it instanceof Resource.Success) {
            String fragmentTag = CommonUtils.getFragmentTag(this.owner);
            StringBuilder builder = new StringBuilder("Device ");
            DsDevice dsDevice = this.device;
            // A null device or a null name falls back to an empty string, giving a line that
            // starts "Device" followed by two spaces and then the output type.
            String name = dsDevice != null ? dsDevice.getName() : null;
            if (name == null) {
                name = "";
            }
            builder.append(name);
            builder.append(' ');
            // The output value and its type are dereferenced without a check, so both must be
            // non-null once a success arrives.
            builder.append(this.outputValue.getType().toApi());
            builder.append(" successfully patched to value ");
            builder.append(this.outputValue.getValue());
            Log.d(fragmentTag, builder.toString());
        }
    }
}
