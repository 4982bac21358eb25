/*
 * Consumer that logs a debug line, tagged with the shade scenario fragment's tag, when a device
 * output patch result is a success. Each instance holds the device and output value it was created
 * for, so it reports a single patch. Loading and error results are ignored.
 */
package app.shades.scenario.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.BaseShadeScenarioFragment;

import android.util.Log;

import app.repository.Resource;
import app.home.CommonUtils;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import io.reactivex.functions.Consumer;

public final class DevicePatchLogger<T> implements Consumer {
    public final BaseShadeScenarioFragment outerLogger;
    public final DsDevice device;
    public final DsOutputValueWrapper outputValue;

    public DevicePatchLogger(BaseShadeScenarioFragment outerLogger, DsDevice device, DsOutputValueWrapper outputValue) {
        this.outerLogger = outerLogger;
        this.device = device;
        this.outputValue = outputValue;
    }

    @Override
    public void accept(Object it) {
        // Non-success results produce no log and no other effect.
        if(((Resource)it) instanceof Resource.Success) {
            String tag = CommonUtils.getFragmentTag(this.outerLogger);
            // A missing device or device name is logged as an empty name
            String name;
            if(this.device == null || (name = this.device.getName()) == null) {
                name = "";
            }
            // With a device named "Blind", the line reads "Device Blind", then a space, the output
            // type in API form, "successfully patched to value" and the value.
            Log.d(tag, "Device " + name + ' ' + this.outputValue.getType().toApi() + " successfully patched to value " + this.outputValue.getValue());
        }

    }
}
