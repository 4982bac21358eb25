/*
 * Side-effect consumer that writes a debug log line when an output value patch for a device
 * succeeds. Loading and error results pass through without any effect, so error reporting is left
 * to other observers.
 */
package app.media.detail.di;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.DeviceDetailPowerCapabilityFragment;

import android.util.Log;

import app.repository.Resource;
import app.home.CommonUtils;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import io.reactivex.functions.Consumer;

public final class OutputPatchLogger<T> implements Consumer {
    public final DeviceDetailPowerCapabilityFragment outerViewModel;
    public final DsDevice device;
    public final DsOutputValueWrapper outputValue;

    public OutputPatchLogger(DeviceDetailPowerCapabilityFragment outerViewModel, DsDevice device, DsOutputValueWrapper outputValue) {
        this.outerViewModel = outerViewModel;
        this.device = device;
        this.outputValue = outputValue;
    }

    @Override
    public void accept(Object it) {
        // Only Resource.Success is logged. The cast throws ClassCastException if something other
        // than a Resource is emitted.
        if(((Resource)it) instanceof Resource.Success) {
            String tag = CommonUtils.getFragmentTag(this.outerViewModel);
            // A missing device or device name is logged as an empty name
            String name;
            if(this.device == null || (name = this.device.getName()) == null) {
                name = "";
            }
            // For example, with no device the message starts with "Device" and two spaces, then
            // the output type in API form, the fixed text and the patched value.
            Log.d(tag, "Device " + name + ' ' + this.outputValue.getType().toApi() + " successfully patched to value " + this.outputValue.getValue());
        }

    }
}
