/*
 * Shared stateless function returning three ascending gradient positions; each invoke allocates a
 * fresh array, so changes one caller makes do not affect another.
 */
package temperature.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GradientStopsProvider extends Lambda<float[]> implements Function0<float[]> {

    public static final GradientStopsProvider INSTANCE = new GradientStopsProvider();

    public GradientStopsProvider() {
        super(0);
    }

    @Override
    public float[] invoke() {
        return new float[]{0f, 0.4f, 0.6f};
    }
}
