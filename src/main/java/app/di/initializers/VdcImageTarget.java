package app.di.initializers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import ch.galterel.androidenduser.di.initializer.VdcImageInitializer;

import java.io.File;

import q0.x.c.k;

/**
 * Receives the fetched file and saves its decoded bitmap under the gtin given at construction.
 */
public final class VdcImageTarget extends m0.c.a.q.j.a {
   public final VdcImageInitializer initializer;
   public final String gtin;

   @Override
   public void b(Object o, m0.c.a.q.k.b transition) {
      File file = (File) o;
      k.g(file, "resource");
      // decodeFile returns null for a file it cannot decode, and that null is passed on to
      // saveImage unchanged.
      this.initializer.saveImage(this.gtin, BitmapFactory.decodeFile(file.getPath()));
   }

   @Override
   public void g(Drawable drawable) {
   }

   public VdcImageTarget(VdcImageInitializer initializer, String gtin) {
      super();
      this.initializer = initializer;
      this.gtin = gtin;
   }
}
