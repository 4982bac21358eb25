/*
 * Converts a packed color int into a new three-element HSV array using Color.colorToHSV, creating
 * a fresh array on every call.
 */
package app.account.data;

import android.content.Context;
import android.graphics.Color;

public final class ColorHsvConverter implements FloatArrayProvider {

    public ColorHsvConverter(Context context2) {
    }

    @Override
    public float[] getFloatArray(int i) {
        float[] fArr = new float[3];
        Color.colorToHSV(i, fArr);
        return fArr;
    }
}
