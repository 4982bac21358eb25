package temperature.ui;

import q0.x.b.a;
import q0.x.c.m;

public final class GradientStopsProvider extends m<float[]> implements a<float[]> {

    public static final GradientStopsProvider INSTANCE = new GradientStopsProvider();

    public GradientStopsProvider() {
        super(0);
    }

    /**
     * Three ascending positions from 0 to 0.6, in a new array per call.
     */
    @Override
    public float[] invoke() {
        return new float[]{0f, 0.4f, 0.6f};
    }
}
