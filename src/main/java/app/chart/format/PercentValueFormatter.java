package app.chart.format;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rounds to a whole number and adds "%": 42.6 gives "43%". Formatting follows the default locale.
 */
public final class PercentValueFormatter extends m0.f.a.a.f.d {
    @Override // m0.f.a.a.f.d
    public String a(float f, m0.f.a.a.d.a aVar) {
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append("%");
        return sb.toString();
    }
}
