// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarLineChartBase): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and a left and right y axis. It draws, in this order: the grid background,
 * the axis and grid lines, the data (bars, then lines), the highlight lines, the limit lines, the
 * axis labels, the legend under the chart, and the marker at each highlighted value. A tap
 * highlights the nearest entry of a data set whose highlighting is on; tapping it again clears it.
 * It does not zoom, scroll or animate.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /**
     * The count is fixed at six, so an axis's setLabelCount has no effect in this stub, unlike
     * MPAndroidChart, where the axis renderer reads the axis's own label count.
     */
    private static final int LABEL_COUNT = 6;
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground = false;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    /** Kept for the caller; the stand-in does not zoom. */
    private boolean pinchZoom = false;

    private final RectF content = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,##0.0");
    private final float density;

    public BarLineChartBase(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    @Override
    public void notifyDataSetChanged() {
        // In MPAndroidChart this also recomputes the legend and the chart's offsets. This stub
        // only sets the three axis ranges, and onDraw lays out the legend and content area again
        // on every draw.
        if (mData == null) {
            return;
        }
        getXAxis().calculate(mData.getXMin(), mData.getXMax());
        axisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        axisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Draws the bars or lines of the data, and their values where turned on. */
    abstract void drawData(Canvas canvas);

    // ---- layout and transforms ----

    private float dp(float value) {
        return value * density;
    }

    float px(float x) {
        XAxis xAxis = getXAxis();
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / (range == 0f ? 1f : range) * content.width();
    }

    float py(float y, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return content.bottom - (y - axis.getAxisMinimum()) / (range == 0f ? 1f : range) * content.height();
    }

    private float valueAt(float pixelY, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return axis.getAxisMinimum() + (content.bottom - pixelY) / (content.height() == 0f ? 1f : content.height()) * range;
    }

    /** Label values: LABEL_COUNT steps rounded to one significant digit, within min..max. */
    private static float[] axisValues(float min, float max) {
        double range = Math.abs(max - min);
        if (range == 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            return new float[]{min};
        }
        double interval = roundToNextSignificant(range / LABEL_COUNT);
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = Math.nextUp(Math.floor(Math.max(min, max) / interval) * interval);
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= last && values.size() <= LABEL_COUNT * 4; v += interval) {
            values.add(v == 0.0 ? 0f : (float) v);
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    private String[] labels(AxisBase axis, float[] values) {
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = axis.getValueFormatter().getAxisLabel(values[i], axis);
        }
        return result;
    }

    private float maxWidth(String[] texts, AxisBase axis) {
        textPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (String s : texts) {
            max = Math.max(max, textPaint.measureText(s == null ? "" : s));
        }
        return max;
    }

    /** [from, to] of each stacked value: positive values upward from 0, negative ones downward. */
    static float[][] stackRanges(float[] vals) {
        float negativeSum = 0f;
        for (float value : vals) {
            if (value < 0f) {
                negativeSum += -value;
            }
        }
        float negRemain = -negativeSum;
        float posRemain = 0f;
        float[][] ranges = new float[vals.length][];
        for (int i = 0; i < vals.length; i++) {
            float value = vals[i];
            if (value < 0f) {
                ranges[i] = new float[]{negRemain, negRemain - value};
                negRemain -= value;
            } else {
                ranges[i] = new float[]{posRemain, posRemain + value};
                posRemain += value;
            }
        }
        return ranges;
    }

    // ---- legend ----

    private static final class LegendItem {
        final String label;
        final Legend.LegendForm form;
        final float formSize;
        final int color;
        float x;
        int row;

        LegendItem(String label, Legend.LegendForm form, float formSize, int color) {
            this.label = label;
            this.form = form;
            this.formSize = formSize;
            this.color = color;
        }
    }

    private final List<LegendItem> legendItems = new ArrayList<>();
    private float legendRowHeight;
    private int legendRows;

    /** One item per stack of a stacked bar set (then its label alone), else one per set. */
    private void computeLegend() {
        legendItems.clear();
        Legend legend = getLegend();
        if (!legend.isEnabled() || mData == null) {
            return;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            Legend.LegendForm form = set.getForm() == Legend.LegendForm.DEFAULT ? legend.getForm() : set.getForm();
            float formSize = dp(Float.isNaN(set.getFormSize()) ? 8f : set.getFormSize());
            List<Integer> colors = set.getColors();
            if (set instanceof IBarDataSet && ((IBarDataSet) set).isStacked()) {
                String[] stackLabels = ((IBarDataSet) set).getStackLabels();
                int stackSize = ((IBarDataSet) set).getStackSize();
                for (int j = 0; j < colors.size() && j < stackSize; j++) {
                    String label = stackLabels.length > 0 ? stackLabels[j % stackLabels.length] : null;
                    legendItems.add(new LegendItem(label, form, formSize, colors.get(j)));
                }
                if (set.getLabel() != null) {
                    legendItems.add(new LegendItem(set.getLabel(), Legend.LegendForm.NONE, 0f, Color.TRANSPARENT));
                }
            } else {
                int entryCount = set.getEntryCount();
                for (int j = 0; j < colors.size() && j < entryCount; j++) {
                    String label = j < colors.size() - 1 && j < entryCount - 1 ? null : set.getLabel();
                    legendItems.add(new LegendItem(label, form, formSize, colors.get(j)));
                }
            }
        }
    }

    /** Places the legend items in rows of the given width; returns the legend's height. */
    private float layoutLegend(float width) {
        legendRows = 0;
        if (legendItems.isEmpty()) {
            return 0f;
        }
        Legend legend = getLegend();
        textPaint.setTextSize(legend.getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float rowHeight = fm.descent - fm.ascent;
        for (LegendItem item : legendItems) {
            rowHeight = Math.max(rowHeight, item.formSize);
        }
        legendRowHeight = rowHeight + dp(3f);
        float x = 0f;
        int row = 0;
        for (LegendItem item : legendItems) {
            float w = legendItemWidth(item);
            if (x > 0f && x + w > width) {
                row++;
                x = 0f;
            }
            item.x = x;
            item.row = row;
            x += w + dp(6f);
        }
        legendRows = row + 1;
        return legendRows * legendRowHeight;
    }

    private float legendItemWidth(LegendItem item) {
        float w = 0f;
        boolean hasLabel = item.label != null && !item.label.isEmpty();
        if (item.form != Legend.LegendForm.NONE) {
            w += item.formSize;
            if (hasLabel) {
                w += dp(5f);
            }
        }
        if (hasLabel) {
            w += textPaint.measureText(item.label);
        }
        return w;
    }

    private void drawLegend(Canvas canvas, float left, float top) {
        Legend legend = getLegend();
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (LegendItem item : legendItems) {
            float x = left + item.x;
            float centerY = top + item.row * legendRowHeight + legendRowHeight / 2f;
            if (item.form != Legend.LegendForm.NONE) {
                paint.setColor(item.color);
                if (item.form == Legend.LegendForm.LINE) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(3f));
                    canvas.drawLine(x, centerY, x + item.formSize, centerY, paint);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, centerY - item.formSize / 2f, x + item.formSize, centerY + item.formSize / 2f, paint);
                }
                x += item.formSize + dp(5f);
            }
            if (item.label != null && !item.label.isEmpty()) {
                canvas.drawText(item.label, x, centerY - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        XAxis xAxis = getXAxis();
        float[] xValues = axisValues(xAxis.getAxisMinimum(), xAxis.getAxisMaximum());
        String[] xLabels = labels(xAxis, xValues);
        float[] leftValues = axisValues(axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        String[] leftLabels = labels(axisLeft, leftValues);
        float[] rightValues = axisValues(axisRight.getAxisMinimum(), axisRight.getAxisMaximum());
        String[] rightLabels = labels(axisRight, rightValues);

        float pad = dp(10f);
        float left = pad + (axisLeft.isEnabled() ? maxWidth(leftLabels, axisLeft) + dp(5f) : 0f);
        float right = pad + (axisRight.isEnabled() ? maxWidth(rightLabels, axisRight) + dp(5f) : 0f);
        float xLabelBlock = 0f;
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float[] xLabelHeights = new float[xLabels.length];
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(xAxis.getTextSize());
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            for (int i = 0; i < xLabels.length; i++) {
                float w = textPaint.measureText(xLabels[i] == null ? "" : xLabels[i]);
                xLabelHeights[i] = (float) (Math.abs(w * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle)));
                xLabelBlock = Math.max(xLabelBlock, xLabelHeights[i]);
            }
            xLabelBlock += dp(5f);
        }
        computeLegend();
        float legendHeight = layoutLegend(getWidth() - 2 * pad);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = pad + (xBottom ? 0f : xLabelBlock);
        float bottom = pad + legendHeight + (xBottom ? xLabelBlock : 0f);
        content.set(left, top, getWidth() - right, getHeight() - bottom);
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }

        // axis and grid lines
        paint.setStyle(Paint.Style.STROKE);
        // Axis and grid lines here always use gray at 1 dp. The axes' own line and grid colors and
        // widths are not read, unlike MPAndroidChart, which draws each axis with its configured
        // color and width.
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled()) {
            float y = xBottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
            if (xAxis.isDrawGridLinesEnabled()) {
                for (float v : xValues) {
                    float x = px(v);
                    if (x >= content.left && x <= content.right) {
                        canvas.drawLine(x, content.top, x, content.bottom, paint);
                    }
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            float x = axis == axisLeft ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (axis.isDrawGridLinesEnabled()) {
                for (float v : axis == axisLeft ? leftValues : rightValues) {
                    float y = py(v, axis);
                    if (y >= content.top && y <= content.bottom) {
                        canvas.drawLine(content.left, y, content.right, y, paint);
                    }
                }
            }
        }

        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        // Only line data sets get highlight lines in this stub. MPAndroidChart also shows a
        // highlighted bar, drawing it with the set's highlight alpha.
        if (valuesToHighlight()) {
            drawHighlightLines(canvas);
        }
        canvas.restoreToCount(save);

        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);

        // axis labels
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(xAxis.getTextSize());
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            for (int i = 0; i < xValues.length; i++) {
                float x = px(xValues[i]);
                if (x < content.left - 1f || x > content.right + 1f || xLabels[i] == null) {
                    continue;
                }
                float half = xLabelHeights[i] / 2f;
                float centerY = xBottom ? content.bottom + dp(5f) + half : content.top - dp(5f) - half;
                int labelSave = canvas.save();
                canvas.translate(x, centerY);
                canvas.rotate(xAxis.getLabelRotationAngle());
                canvas.drawText(xLabels[i], 0f, -(fm.ascent + fm.descent) / 2f, textPaint);
                canvas.restoreToCount(labelSave);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean isLeft = axis == axisLeft;
            float[] values = isLeft ? leftValues : rightValues;
            String[] texts = isLeft ? leftLabels : rightLabels;
            textPaint.setTextSize(axis.getTextSize());
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Rect bounds = new Rect();
            textPaint.getTextBounds("A", 0, 1, bounds);
            float yOffset = bounds.height() / 2.5f;
            float x = isLeft ? content.left - dp(5f) : content.right + dp(5f);
            for (int i = 0; i < values.length; i++) {
                float y = py(values[i], axis);
                if (y < content.top - 1f || y > content.bottom + 1f || texts[i] == null) {
                    continue;
                }
                canvas.drawText(texts[i], x, y + yOffset, textPaint);
            }
        }

        // The legend is always drawn as left-aligned rows under the chart, and the Legend's
        // alignment and orientation settings are ignored. MPAndroidChart places the legend
        // according to those settings.
        if (!legendItems.isEmpty()) {
            drawLegend(canvas, pad, getHeight() - pad - legendHeight);
        }

        drawMarkers(canvas);
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (line == null || !line.isEnabled()) {
                continue;
            }
            float y = py(line.getLimit(), axis);
            if (y < content.top || y > content.bottom) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(content.left, y, content.right, y, paint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                textPaint.setTextSize(line.getTextSize());
                textPaint.setColor(line.getTextColor());
                textPaint.setTextAlign(Paint.Align.RIGHT);
                Rect bounds = new Rect();
                textPaint.getTextBounds(label, 0, label.length(), bounds);
                float labelHeight = bounds.height();
                float xOffset = dp(4f) + dp(5f);
                float yOffset = line.getLineWidth() + labelHeight + dp(5f);
                if (line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                    canvas.drawText(label, content.right - xOffset, y - yOffset + labelHeight, textPaint);
                } else {
                    canvas.drawText(label, content.right - xOffset, y + yOffset, textPaint);
                }
            }
        }
    }

    private void drawValue(Canvas canvas, float value, float x, float y) {
        // Values here use a fixed black 9 dp text and a fixed format. The data set's value text
        // color, value text size and value formatter are ignored, unlike MPAndroidChart, which
        // draws values with those.
        textPaint.setTextSize(dp(9f));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(valueFormat.format(value), x, y - dp(4f), textPaint);
    }

    void drawBars(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = px(e.getX() - half);
                float r = px(e.getX() + half);
                float[] vals = e.getYVals();
                if (vals == null) {
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(l, py(Math.max(e.getY(), 0f), axis), r, py(Math.min(e.getY(), 0f), axis), paint);
                } else {
                    float[][] ranges = stackRanges(vals);
                    for (int k = 0; k < ranges.length; k++) {
                        paint.setColor(set.isStacked() ? set.getColor(k) : set.getColor(i));
                        canvas.drawRect(l, py(ranges[k][1], axis), r, py(ranges[k][0], axis), paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), (l + r) / 2f, py(Math.max(e.getY(), 0f), axis));
                }
            }
        }
    }

    void drawLines(Canvas canvas, LineData data) {
        for (ILineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            YAxis axis = getAxis(set.getAxisDependency());
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(px(e.getX()), py(e.getY(), axis));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY(), axis));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX());
                float y = py(e.getY(), axis);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, set.getCircleRadius() / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), x, y);
                }
            }
        }
    }

    private void drawHighlightLines(Canvas canvas) {
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
            if (!(set instanceof ILineDataSet)) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float x = px(e.getX());
            float y = py(e.getY(), getAxis(set.getAxisDependency()));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(0.5f));
            paint.setColor(((ILineDataSet) set).getHighLightColor());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawMarkers(Canvas canvas) {
        IMarker marker = getMarker();
        if (marker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float value = e.getY();
            if (e instanceof BarEntry) {
                float[] vals = ((BarEntry) e).getYVals();
                if (vals != null && h.getStackIndex() >= 0 && h.getStackIndex() < vals.length) {
                    value = stackRanges(vals)[h.getStackIndex()][1];
                } else {
                    value = Math.max(value, 0f);
                }
            }
            float x = px(e.getX());
            float y = py(value, getAxis(set.getAxisDependency()));
            if (x < content.left - 1f || x > content.right + 1f || y < content.top - 1f || y > content.bottom + 1f) {
                continue;
            }
            marker.refreshContent(e, h);
            marker.draw(canvas, x, y);
        }
    }

    // ---- touch: a tap highlights the nearest entry ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Any ACTION_UP counts as a tap here, including the end of a drag. In MPAndroidChart a
        // touch listener handles drag, pinch, fling and double-tap zoom, and highlights only on a
        // single tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = highlightAt(event.getX(), event.getY());
            if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                highlightValues(null);
            } else {
                highlightValues(new Highlight[]{h});
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight highlightAt(float touchX, float touchY) {
        Highlight result = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            YAxis axis = getAxis(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(px(e.getX()) - touchX);
                float dy = Math.abs(py(e.getY(), axis) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    int stackIndex = -1;
                    if (e instanceof BarEntry && ((BarEntry) e).getYVals() != null
                            && set instanceof IBarDataSet && ((IBarDataSet) set).isStacked()) {
                        stackIndex = closestStack(((BarEntry) e).getYVals(), valueAt(touchY, axis));
                    }
                    result = new Highlight(e.getX(), e.getY(), touchX, touchY, i, stackIndex, set.getAxisDependency());
                }
            }
        }
        return bestDx > dp(500f) ? null : result;
    }

    private static int closestStack(float[] vals, float value) {
        float[][] ranges = stackRanges(vals);
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int k = 0; k < ranges.length; k++) {
            if (value >= ranges[k][0] && value <= ranges[k][1]) {
                return k;
            }
            float distance = Math.min(Math.abs(value - ranges[k][0]), Math.abs(value - ranges[k][1]));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = k;
            }
        }
        return best;
    }
}
