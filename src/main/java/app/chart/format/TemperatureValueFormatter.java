/*
 * Labels axis values as degrees Celsius with one decimal, e.g. 21.27 becomes "21.3°C", using the
 * default locale's decimal separator. Only getAxisLabel is overridden.
 */
package app.chart.format;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class TemperatureValueFormatter extends ValueFormatter {
    @Override
    public String getAxisLabel(float f, AxisBase aVar) {
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append("\u00b0C");
        return sb.toString();
    }
}
