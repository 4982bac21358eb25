package app.chart.format;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * One decimal followed directly by °C: 21.46 gives "21.5°C". The decimal separator follows the
 * default locale.
 */
public final class TemperatureValueFormatter extends m0.f.a.a.f.d {
    @Override // m0.f.a.a.f.d
    public String a(float f, m0.f.a.a.d.a aVar) {
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append("\u00b0C");
        return sb.toString();
    }
}
