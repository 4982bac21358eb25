package app.home;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceImageLoader {

    /**
     * Returns null when no IMG_<gtin>.png exists in the private "dStrom" directory.
     */
    public static final Bitmap loadProductImage(Context context, String gtin) {
        Bitmap decodeStream;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gtin, "gtin");

        File dir = new ContextWrapper(context.getApplicationContext()).getDir("dStrom", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(dir, "contextWrapper.getDir(IM…ME, Context.MODE_PRIVATE)");

        try {
            File file = new File(dir, "IMG_" + gtin + ".png");

            FileInputStream fileInputStream = new FileInputStream(file);
            // BitmapFactory also returns null for content it cannot decode.
            decodeStream = BitmapFactory.decodeStream(fileInputStream);

        } catch (FileNotFoundException e) {
            decodeStream = null;

        }

        return decodeStream;
    }
}
