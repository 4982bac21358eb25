/*
 * Glide target that receives the downloaded product icon as a file. It decodes the file, shows the
 * result in the fragment's imgDevice view, and saves it through the fragment's VdcImageInitializer
 * under the image key given at construction.
 */
package app.device.scenario;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.di.initializer.VdcImageInitializer;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class VdcImageTarget extends com.bumptech.glide.request.target.CustomTarget<File> {
    public final SingleDeviceFragment fragment;
    public final String imageKey;

    @Override
    public void onResourceReady(File file, com.bumptech.glide.request.transition.Transition<? super File> transition) {
        Intrinsics.checkNotNullParameter(file, "resource");
        // decodeFile returns null when the file cannot be decoded. That null is then shown and
        // passed to saveImage unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        ((ImageView) this.fragment.requireView().findViewById(R.id.imgDevice)).setImageBitmap(bitmap);
        VdcImageInitializer initializer = this.fragment.vdcImageInitializer;
        if (initializer != null) {
            initializer.saveImage(this.imageKey, bitmap);
        } else {
            // Reached when the fragment's vdcImageInitializer was never set. The exception is
            // thrown after the image has already been shown.
            Intrinsics.throwUninitializedPropertyAccessException("vdcImageInitializer");
        }
    }

    public VdcImageTarget(SingleDeviceFragment fragment, String imageKey) {
        super();
        this.fragment = fragment;
        this.imageKey = imageKey;
    }

    /**
     * The target holds no file or bitmap reference, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
