/*
 * Handles the result of patching a device output value for a device-detail fragment. Success only
 * writes a debug log line under the fragment's tag, and Error is passed to the fragment's
 * handleError. Loading and any other Resource are ignored.
 */
package app.rooms.detail.device.factory;

import android.util.Log;

import app.repository.Resource;
import app.home.CommonUtils;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceFragment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import io.reactivex.functions.Consumer;

public final class DevicePatchConsumer<T> implements Consumer {
    public final RoomDetailDeviceFragment owner;
    public final DsDevice device;
    public final DsOutputValueWrapper wrapper;

    public DevicePatchConsumer(RoomDetailDeviceFragment patchOwner, DsDevice dsDevice, DsOutputValueWrapper dsOutputValueWrapper) {
        this.owner = patchOwner;
        this.device = dsDevice;
        this.wrapper = dsOutputValueWrapper;
    }

    @Override
    public void accept(Object o) {
        // Each item must be a Resource; anything else fails this cast with a ClassCastException.
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            // A null device is logged as "null". wrapper must be non-null, because its type and
            // value are read unconditionally.
            Log.d(CommonUtils.getFragmentTag(this.owner), "Device " + (this.device != null ? this.device.getName() : null) + ' ' + this.wrapper.getType().toApi() + " successfully patched to value " + this.wrapper.getValue());
        } else if (resource instanceof Resource.Error) {
            BaseFragment fragment = this.owner;
            Resource.Error error = (Resource.Error) resource;
            // Error handling is left to the fragment, and nothing is retried here.
            fragment.handleError(error);
        }
    }
}
