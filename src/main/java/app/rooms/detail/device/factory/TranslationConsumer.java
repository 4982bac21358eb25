/*
 * Attaches a fetched translation collection to the captured device and redraws the fragment's
 * device list; results other than Success change nothing.
 */
package app.rooms.detail.device.factory;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceFragment;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ui.DeviceType;

import io.reactivex.functions.Consumer;

public final class TranslationConsumer<T> implements Consumer {
    public final DeviceType deviceType;
    public final RoomDetailDeviceFragment fragment;

    public TranslationConsumer(DeviceType deviceType, RoomDetailDeviceFragment roomDetailDeviceFragment) {
        this.deviceType = deviceType;
        this.fragment = roomDetailDeviceFragment;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        // deviceType must be a GenericDevice, or the cast on Success throws ClassCastException.
        if (resource instanceof Resource.Success) {
            ((DeviceType.GenericDevice) this.deviceType).getDevice().setTranslationCollection((TranslationCollection) ((Resource.Success) resource).data);
            // The whole list is refreshed because this code does not look up the row for that
            // device.
            this.fragment.getRoomDetailDeviceAdapter().notifyDataSetChanged();
        } else {
            boolean isError = resource instanceof Resource.Error;
        }
    }
}
