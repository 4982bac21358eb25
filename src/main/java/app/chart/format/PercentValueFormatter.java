/*
 * Labels axis values as whole percentages: the value is rounded to no decimals and "%" is
 * appended, e.g. 42.6 becomes "43%". Only getAxisLabel is overridden.
 */
package app.chart.format;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PercentValueFormatter extends ValueFormatter {
    @Override
    public String getAxisLabel(float f, AxisBase aVar) {
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append("%");
        return sb.toString();
    }
}
