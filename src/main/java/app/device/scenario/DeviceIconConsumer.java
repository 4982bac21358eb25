/*
 * Shows the device picture once a product-info result arrives for the single-device screen. On a
 * Success, it first looks for a bitmap already stored under the fragment's GTIN through
 * DeviceImageLoader and shows it directly if one is found. Otherwise it downloads the icon URL
 * from the DsProductInfo with Glide as a file and hands it to a VdcImageTarget, which shows the
 * image and saves it under the same GTIN. Loading and Error results are ignored. The fragment must
 * still be attached and have a GTIN, or the null checks throw.
 */
package app.device.scenario;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.home.DeviceImageLoader;
import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceFragment;
import ch.galterel.androidenduser.model.ds.DsProductInfo;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIconConsumer<T> implements io.reactivex.functions.Consumer {
    public final SingleDeviceFragment fragment;

    @Override
    public void accept(Object it) {
        Resource resource = (Resource) it;
        if (resource instanceof Resource.Success) {
            Activity activity = this.fragment.getActivity();
            // getActivity() returns null once the fragment is detached, and checkNotNull then
            // throws NullPointerException instead of continuing.
            Intrinsics.checkNotNull(activity);
            Context applicationContext = activity.getApplicationContext();
            String imageKey = this.fragment.getGtin();
            Intrinsics.checkNotNull(imageKey);
            Bitmap bitmap = DeviceImageLoader.loadProductImage(applicationContext, imageKey);
            if (bitmap != null) {
                this.fragment.setDeviceImage(bitmap);
            } else {
                // No stored image yet: download the product icon
                SingleDeviceFragment fragment = this.fragment;
                String key = fragment.getGtin();
                Intrinsics.checkNotNull(key);
                String iconUrl = ((DsProductInfo) ((Resource.Success) resource).data).getIconUrl();
                // A null icon URL becomes an empty string so Glide still gets a model.
                // VdcImageTarget acts only in onResourceReady, so a failed load changes nothing on
                // screen.
                String url = iconUrl == null ? "" : iconUrl;
                Activity fragmentActivity = fragment.getActivity();
                Intrinsics.checkNotNull(fragmentActivity);
                // Binding Glide to the application context ties the request to the application's
                // lifecycle rather than the fragment's.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(fragmentActivity.getApplicationContext());
                Objects.requireNonNull(requestManager);
                requestManager.asFile().load(url).into(new VdcImageTarget(fragment, key));
            }
        }
    }

    public DeviceIconConsumer(SingleDeviceFragment fragment) {
        this.fragment = fragment;
    }
}
