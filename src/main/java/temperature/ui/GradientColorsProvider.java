/*
 * Zero-argument function that, on each invoke, resolves three colour resources against the stored
 * Context and returns them in a new array in start, middle, end order. The array has the same
 * length as the one GradientStopsProvider returns.
 */
package temperature.ui;

import android.content.Context;

import ch.galterel.androidenduser.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GradientColorsProvider extends Lambda<int[]> implements Function0<int[]> {

    public final Context context;

    public GradientColorsProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public int[] invoke() {
        Context ctx = this.context;
        return new int[]{
                androidx.core.content.ContextCompat.getColor(ctx, R.color.temperature_gradient_start_color),
                androidx.core.content.ContextCompat.getColor(ctx, R.color.temperature_gradient_middle_color),
                androidx.core.content.ContextCompat.getColor(ctx, R.color.temperature_gradient_end_color)
        };
    }
}
