/*
 * Redraws the fragment's device list when a VdcImageDownloaded notification arrives; every other
 * event is ignored.
 */
package app.rooms.detail.device.factory;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceFragment;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import io.reactivex.functions.Consumer;

public final class ImageDownloadedConsumer<T> implements Consumer {
    public final RoomDetailDeviceFragment fragment;

    public ImageDownloadedConsumer(RoomDetailDeviceFragment roomDetailDeviceFragment) {
        this.fragment = roomDetailDeviceFragment;
    }

    @Override
    public void accept(Object o) {
        DsNotificationEvent dsNotificationEvent = (DsNotificationEvent) o;
        if (dsNotificationEvent instanceof DsNotificationEvent.VdcImageDownloaded) {
            // No single row is targeted, so every bound row is rebound.
            this.fragment.getRoomDetailDeviceAdapter().notifyDataSetChanged();
        }
    }
}
