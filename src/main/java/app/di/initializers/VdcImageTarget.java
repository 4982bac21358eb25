/*
 * Glide target that receives the downloaded icon as a file, decodes it to a bitmap and passes it
 * to the initializer's saveImage under the product's gtin.
 */
package app.di.initializers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import ch.galterel.androidenduser.di.initializer.VdcImageInitializer;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class VdcImageTarget extends com.bumptech.glide.request.target.CustomTarget {
   public final VdcImageInitializer initializer;
   public final String gtin;

   @Override
   public void onResourceReady(Object o, com.bumptech.glide.request.transition.Transition transition) {
      File file = (File) o;
      Intrinsics.checkNotNullParameter(file, "resource");
      // BitmapFactory returns null when the file cannot be decoded, and that null is passed on to
      // saveImage.
      this.initializer.saveImage(this.gtin, BitmapFactory.decodeFile(file.getPath()));
   }

   @Override
   public void onLoadCleared(Drawable drawable) {
   }

   public VdcImageTarget(VdcImageInitializer initializer, String gtin) {
      super();
      this.initializer = initializer;
      this.gtin = gtin;
   }
}
