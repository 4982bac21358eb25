package ch.galterel.androidenduser.common.ui.energyConsumption

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.home.getColorFromAttr
import app.ui.support.DateRangeIterator
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsMeasurementItem
import java.text.DateFormatSymbols
import kotlin.math.ceil
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

/**
 * Custom view to display a bar chart of historical energy consumption data.
 *
 * Draws the last seven complete days (ending yesterday), filling gaps with empty bars.
 * The y-axis value range adapts to the largest value in the data.
 *
 * The y-axis labels step evenly based on a computed scale, bars are evenly spaced with fixed gaps,
 * and the chart updates dynamically on data changes or size changes.
 */
class HistoricalEnergyConsumptionView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    /**
     * Text size for axis labels in pixels, loaded from dimension resources.
     */
    private val axisLabelTextSize: Float = resources.getDimensionPixelSize(
        R.dimen.chart_axis_label_text_size
    ).toFloat()

    /**
     * Width of horizontal spacing between bars in pixels.
     */
    private val barSpacing: Float = resources.getDimensionPixelSize(
        R.dimen.chart_bar_spacing
    ).toFloat()

    /**
     * Spacing between the axes and their labels in pixels.
     */
    private val labelSpacing: Float = resources.getDimensionPixelSize(
        R.dimen.chart_axis_label_spacing
    ).toFloat()

    /**
     * Building the axis paint for the horizontal and vertical axis lines.
     * 3px thick, colorSurfaceInactive
     */
    private val axisPaint = Paint().apply {
        strokeWidth = 3f
        style = Paint.Style.STROKE
        color = context.getColorFromAttr(R.attr.colorSurfaceInactive)
    }

    /**
     * Building the grid paint for inner lines separating the different rows of the value axis.
     * 1 px thick, colorSurfaceInactive
     */
    private val gridPaint = Paint().apply {
        strokeWidth = 1f
        style = Paint.Style.STROKE
        color = context.getColorFromAttr(R.attr.colorSurfaceInactive)
    }

    /**
     * Building the label paint for the day axis labels (one-letter weekday).
     * textSize = chart_axis_label_text_size,
     * center aligned,
     * color = colorSurfaceActive
     */
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textSize = axisLabelTextSize
        textAlign = Paint.Align.CENTER
        color = context.getColorFromAttr(R.attr.colorSurfaceActive)
    }

    /**
     * Building the value label paint for the value axis labels
     * textSize = chart_axis_label_text_size, right aligned, color = colorSurfaceActive
     */
    private val valueLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textSize = axisLabelTextSize
        textAlign = Paint.Align.RIGHT
        color = context.getColorFromAttr(R.attr.colorSurfaceActive)
    }

    /**
     * Building the bar paint, fill style with gradient (see onSizeChanged) or color (fallback)
     */
    private val barPaint = Paint().apply {
        style = Paint.Style.FILL
        color = context.getColorFromAttr(R.attr.colorSecondaryVariant)
    }

    // Bar graph gradient
    private lateinit var gradient: LinearGradient
    private val gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.energy_consumption),
        ContextCompat.getColor(context, R.color.energy_consumption)
    )

    // Holders for day labels and value labels, those are re-built in setData.
    private var dayLabels: List<String> = buildDayLabels()
    private var valueLabels: List<String> = buildValueLabels()

    /**
     * Reusable Rect instance for text measuring needs
     */
    private val textBounds = Rect()

    private var width = 0f
    private var height = 0f

    // Y coordinate of the horizontal axis.
    private var axisY = 0f

    // X coordinate of the right edge of the value labels.
    private var labelX = 0f

    // X coordinate where the plotting area begins.
    private var plotLeft = 0f

    // Text height for layout and vertical positioning.
    private var textHeight = 0f

    // Reserved height below the horizontal axis for the day labels.
    private var labelAreaHeight = 0f

    // Vertical space between value axis labels.
    private var labelStep = 0f

    // Uniform width of each bar.
    private var barWidth = 0f

    // Y coordinate of the bottom edge where bars are drawn
    private var chartBottom = 0f

    // X offset to center text below bars.
    private var barCenterOffset = 0f

    // Precomputed list of Y coordinates for the top of each bar.
    private var barTops = emptyList<Float>()

    // Max value shown on gridlines(dynamic scale), used to scale bar heights.
    private var valueScale = 1.0

    /**
     * Historical consumption data points, displayed at dayLabels-Position.
     */
    private var items = emptyList<DsMeasurementItem>()

    /**
     * Generates localized one-letter weekday names, ordered to start with the current
     * day of week so that the last label is yesterday.
     */
    private fun buildDayLabels(): List<String> {
        val symbols = DateFormatSymbols.getInstance()
        // Dropping empty entries leaves the seven day names, in Sunday-first order.
        val sundayFirstWeekdays = symbols.shortWeekdays.filterNot { it.isEmpty() }
        // ThreeTen numbers Monday 1 to Sunday 7, which matches each day's index in the
        // Sunday-first list; Sunday's 7 wraps to no shift. On Wednesday (3) the result runs
        // Wed…Tue, so the last label is yesterday.
        val today = LocalDate.now().dayOfWeek.value
        return sundayFirstWeekdays.leftShift(today)
            // Keep only the first letter
            .map { it.take(ONE_DIGIT) }
    }

    /**
     * Returns a copy of this list with every element moved [n] positions to the left,
     * wrapping around at the start.
     */
    private fun <T> List<T>.leftShift(n: Int): List<T> {
        val shifted = toMutableList()
        // A shift equal to the size wraps fully, so n = 7 on seven items leaves the list
        // unchanged; only n > size is reduced by modulo. For size 7 and n = 3, the item at index 3
        // moves to index 0.
        val shift = if (n > size) n % size else n
        forEachIndexed { index, item ->
            shifted[(size - shift + index) % size] = item
        }
        return shifted
    }

    /**
     * Calculates and positions chart to the changed width,
     * height and label text size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        height = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // The top label holds the largest value and sizes the label column
        val longestText: String = valueLabels.firstOrNull() ?: ""

        // Use a Rect to get the text height
        valueLabelPaint.getTextBounds(longestText, 0, longestText.length, textBounds)
        textHeight = textBounds.height().toFloat()

        labelAreaHeight = textHeight + labelSpacing
        // Value labels are right aligned, so this is their right edge.
        labelX = valueLabelPaint.measureText(longestText)
        plotLeft = valueLabelPaint.measureText(longestText) + labelSpacing

        axisY = height - labelAreaHeight
        // N labels span N - 1 gaps, e.g. four labels give three steps between textHeight / 2 and
        // the axis.
        labelStep = (axisY - textHeight / 2) / (valueLabels.size - 1)

        // There is one gap before each bar plus one after the last, so seven bars use eight gaps.
        barWidth = (width - ((dayLabels.size + 1) * barSpacing) - plotLeft) / dayLabels.size
        chartBottom = height - labelAreaHeight
        barCenterOffset = barWidth / 2

        // Precompute the top Y coordinate of each bar
        val topY = axisY - textHeight / 2
        barTops = mutableListOf<Float>().apply {
            for (day in dayLabels.indices) {
                val value = if (items.size > day) items[day].value ?: 0.0 else 0.0
                // A value equal to valueScale reaches topY above the axis, i.e. y = textHeight /
                // 2, which is where the top grid line is drawn. Missing or null values give a
                // zero-height bar.
                val barHeight = topY * (value / valueScale).toFloat()
                add(axisY - barHeight)
            }
        }
    }

    /**
     * Binds historical consumption data to the chart, filling in any
     * missing days with empty entries and sorting entries by date.
     *
     * Triggers layout recalculation and redraw.
     *
     * @param data List of consumption measurements for the last 7 complete days.
     */
    fun setData(data: List<DsMeasurementItem>) {
        val sortedData = data.sortedBy { it.lastChanged }
            .toMutableList()
        LocalDate.now()
        val startDate = LocalDateTime.now()
            .minusDays(TASK_DAY_NUMBER)
            .truncatedTo(ChronoUnit.DAYS)
        val endDate = LocalDateTime.now()
            .minusDays(ONE_DAY)
            .truncatedTo(ChronoUnit.DAYS)
        val dateRange = startDate..endDate

        for ((step, date) in DateRangeIterator(dateRange).withIndex()) {
            // Matching is done on the unsorted input, but the insert goes into sortedData by
            // position. Slot step lines up with its day only if each earlier day holds exactly one
            // item.
            val index = data.indexOfFirst {
                // The ISO-8601 timestamp is converted in the system zone, the same zone LocalDateTime.now()
                // uses for the range bounds.
                Instant.parse(it.lastChanged)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .truncatedTo(ChronoUnit.DAYS)
                    .isEqual(date as LocalDateTime)
            }
            if (index == -1) {
                // An empty item keeps this day's slot, so later items stay aligned with their
                // weekday labels.
                sortedData.add(step, DsMeasurementItem())
            }
        }
        // Bars are read only for the first dayLabels.size items, in date order.
        items = sortedData
        dayLabels = buildDayLabels()
        valueLabels = buildValueLabels()
        requestLayout() // Recompute label offsets and bar heights
    }

    /**
     * Builds Y-axis labels for the chart based on the maximum consumption value in the data.
     *
     * Chooses scaling base and rounding rules depending on magnitude.
     * Returns labels from scaled max down to zero, rounded according to scale.
     * Updates [valueScale] accordingly.
     *
     * @return list of formatted value labels for the chart Y axis
     */
    private fun buildValueLabels(): List<String> {
        if (items.isNullOrEmpty()) return emptyList()
        // Null values count as 0 when picking the maximum.
        val maxData = items.maxByOrNull { it.value ?: 0.0 }?.value ?: 0.0

        // Below 1 the axis is fixed at 0 to 1.0, so tiny values do not produce a zero step.
        if (maxData < 1.0) {
            valueScale = 1.0
            val values = listOf("1.0", "0.7", "0.3", "0")
            return values
        }
        // Values below 10 are scaled by ten to get one decimal place of precision
        val magnitude = if (maxData < 10) 10.0 else 1.0
        // scale dynamically based on the maximum data value
        val step = ceil((maxData * magnitude) / AXIS_LABELS_PARTS.toDouble())
        valueScale = AXIS_LABELS_PARTS * step / magnitude

        // Gridlines of measured consumption data
        val labels = mutableListOf<String>()
        for (i in AXIS_LABELS_PARTS downTo 0) {
            val scaledValue = i * step / magnitude
            // The whole scale uses either integers or one decimal; zero is always printed as "0".
            val formatted = if (valueScale >= 10 || scaledValue == 0.0) {
                "%.0f".format(scaledValue)
            } else {
                "%.1f".format(scaledValue)
            }
            labels.add(formatted)
        }
        return labels
    }

    /**
     * Draws the chart, including axes, grid lines, value labels,
     * bars, and time labels.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the axis of the chart
        // - Horizontal line (x axis)
        canvas.drawLine(plotLeft, axisY, width, axisY, axisPaint)
        // - Vertical line (y axis)
        canvas.drawLine(plotLeft, axisY, plotLeft, 0f, axisPaint)

        for (i in valueLabels.indices) {
            // Labels are spaced from the baseline of the first one; the last label's middle lands
            // exactly on axisY, so the axis line stands in for its grid line.
            val y = textHeight + (i * labelStep)
            canvas.drawText(valueLabels[i], labelX, y, valueLabelPaint)
            // Draw a horizontal grid line if it is not the last element
            if (i < valueLabels.size - 1) {
                // Each grid line runs through the vertical middle of its label.
                val offset = y - textHeight / 2
                canvas.drawLine(plotLeft, offset, width, offset, gridPaint)
            }
        }

        for (i in dayLabels.indices) {
            // Bar i starts after i + 1 gaps and i bar widths.
            val left = plotLeft + barSpacing + (i * barWidth) + (barSpacing * i)
            canvas.drawRect(
                left,
                barTops[i],
                left + barWidth,
                chartBottom,
                barPaint
            )

            // Day labels sit on the view's bottom edge, inside the area reserved below the axis.
            canvas.drawText(dayLabels[i], left + barCenterOffset, height, labelPaint)
        }
    }

    /**
     * Updates the gradient shader of the bar paint.
     * Called whenever the view's dimensions are set or changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient ends at the axis, using labelAreaHeight from the preceding measure pass.
        // Both colors come from one resource, so the bars show a single flat color.
        gradient = LinearGradient(
            FIRST_X_POINT,
            FIRST_Y_POINT,
            FIRST_X_POINT, // end X
            height - labelAreaHeight,
            gradientColors,
            null,
            SHADER_TILE_MODE
        )
        barPaint.shader = gradient
    }

    companion object {
        // Specifies how to handle a shader's behavior outside the boundaries of a gradient.
        private val SHADER_TILE_MODE = Shader.TileMode.CLAMP

        // Truncate to the first letter in day names
        private const val ONE_DIGIT = 1

        // Default X point start for the gradient
        private const val FIRST_X_POINT = 0f

        // Default Y point start for the gradient
        private const val FIRST_Y_POINT = 0f

        // Number of past days shown in the chart
        private const val TASK_DAY_NUMBER: Long = 7

        // Offset of the last shown day (yesterday)
        private const val ONE_DAY: Long = 1

        // Number of intervals on the value axis
        private const val AXIS_LABELS_PARTS = 3
    }
}
