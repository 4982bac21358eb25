package temperature.ui;

import android.content.Context;

import ch.galterel.androidenduser.R;

import q0.x.b.a;
import q0.x.c.m;

public final class GradientColorsProvider extends m<int[]> implements a<int[]> {

    public final Context context;

    public GradientColorsProvider(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Returns a new three-color array, start to end, read from resources on every call with the
     * stored context.
     */
    @Override
    public int[] invoke() {
        Context ctx = this.context;
        return new int[]{
                l0.h.c.a.b(ctx, R.color.temperature_gradient_start_color),
                l0.h.c.a.b(ctx, R.color.temperature_gradient_middle_color),
                l0.h.c.a.b(ctx, R.color.temperature_gradient_end_color)
        };
    }
}
