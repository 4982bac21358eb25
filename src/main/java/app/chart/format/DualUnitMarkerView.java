/*
 * Shows a chart marker bubble for a highlighted point whose value can belong to the left or the
 * right y axis. refreshContent takes the unit from the highlight's axis and formats the y value to
 * two decimals. It adds the x label from the given axis formatter and writes both lines into the
 * markerText view of the inflated layout. getOffset places the bubble centred above the point.
 */
package app.chart.format;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ch.galterel.androidenduser.R;

import java.util.Arrays;
import java.util.HashMap;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import kotlin.jvm.internal.Intrinsics;

public final class DualUnitMarkerView extends MarkerView {
    /**
     * Map from view id to the view found in the marker layout, created on first use and filled by
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public final String unitLeft;
    public final String unitRight;
    public final ValueFormatter xAxisFormatter;

    public DualUnitMarkerView(Context context, int layoutRes, ValueFormatter xAxisFormatter, String unitLeft, String unitRight) {
        super(context, layoutRes);
        Intrinsics.checkNotNullParameter(xAxisFormatter, "xAxisValueFormatter");
        Intrinsics.checkNotNullParameter(unitLeft, "unitLeft");
        Intrinsics.checkNotNullParameter(unitRight, "unitRight");
        this.xAxisFormatter = xAxisFormatter;
        this.unitLeft = unitLeft;
        this.unitRight = unitRight;
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so the point sits at
        // its bottom centre; the halving is integer division done before the float cast.
        return new MPPointF((float) (-(getWidth() / 2)), (float) (-getHeight()));
    }

    private final View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A lookup that finds nothing is stored too, but get then returns null again, so that id
        // is searched again on every call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        YAxis.AxisDependency axis = highlight.getAxis();
        String unit = "";
        // Ordinal 0 is the left axis and 1 the right axis; with no axis the unit stays empty and
        // the text shows the bare number.
        if (axis != null) {
            int ordinal = axis.ordinal();
            if (ordinal == 0) {
                unit = this.unitLeft;
            } else if (ordinal == 1) {
                unit = this.unitRight;
            }
        }
        String xLabel = this.xAxisFormatter.getFormattedValue(entry.getX());
        TextView textView = (TextView) _$_findCachedViewById(R.id.markerText);
        Intrinsics.checkNotNullExpressionValue(textView, "markerText");
        StringBuilder sb = new StringBuilder();
        // Number and unit are joined without a space, e.g. 3.456 with unit kWh gives "3.46kWh";
        // the decimal separator follows the default locale.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(entry.getY())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append(unit);
        sb.append("\n");
        sb.append(xLabel);
        textView.setText(sb.toString());
        // Runs after the text is set so the marker is measured with its new content.
        super.refreshContent(entry, highlight);
    }
}
