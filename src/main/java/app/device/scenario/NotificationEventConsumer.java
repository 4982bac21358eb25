/*
 * Routes notification events to the single-device fragment. A VdcImageDownloaded event reloads the
 * stored product image for the fragment's GTIN and shows it when one exists, so an image saved by
 * a download appears without fetching it again. ApartmentStatusChanged and
 * ApartmentStructureChanged events are passed unchanged to the fragment's onNotificationEvent.
 * Null events and any other event types are ignored.
 */
package app.device.scenario;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import app.home.DeviceImageLoader;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceFragment;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationEventConsumer<T> implements io.reactivex.functions.Consumer {
    public final SingleDeviceFragment fragment;

    @Override
    public void accept(Object it) {
        DsNotificationEvent event = (DsNotificationEvent) it;
        if (event != null) {
            if (event instanceof DsNotificationEvent.VdcImageDownloaded) {
                SingleDeviceFragment fragment = this.fragment;
                Activity activity = fragment.getActivity();
                // Throws NullPointerException if the event arrives after the fragment has been
                // detached.
                Intrinsics.checkNotNull(activity);
                Context applicationContext = activity.getApplicationContext();
                String imageKey = fragment.getGtin();
                Intrinsics.checkNotNull(imageKey);
                Bitmap bitmap = DeviceImageLoader.loadProductImage(applicationContext, imageKey);
                // When no bitmap is stored, the current image is left in place rather than
                // cleared.
                if (bitmap != null) {
                    fragment.setDeviceImage(bitmap);
                }
            } else if (event instanceof DsNotificationEvent.ApartmentStatusChanged) {
                this.fragment.onNotificationEvent(event);
            } else if (event instanceof DsNotificationEvent.ApartmentStructureChanged) {
                this.fragment.onNotificationEvent(event);
            }
        }
    }

    public NotificationEventConsumer(SingleDeviceFragment fragment) {
        this.fragment = fragment;
    }
}
