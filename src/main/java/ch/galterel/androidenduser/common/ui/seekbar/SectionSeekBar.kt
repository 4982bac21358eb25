package ch.galterel.androidenduser.common.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import app.home.getColorFromAttr
import app.home.getFloatFromDimension
import ch.galterel.androidenduser.R
import kotlin.math.max
import kotlin.math.min

/**
 * A seek bar drawn as a rounded track with a round thumb. Progress runs from 0 to [getMax] (100,
 * a percentage); [minValue]..[maxValue] is the value range it stands for. The track is split into
 * sections: the filled section from the start up to the thumb, the rest of the track, and, while
 * [showInitialValue] is set and the thumb has left it, the section between the [initialValue]
 * marker and the thumb. Progress changes, from the user or from code, go to the
 * [OnProgressChangedListener].
 */
open class SectionSeekBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        AppCompatSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun interface OnProgressChangedListener {
        fun onProgressChanged(progress: Int, fromUser: Boolean)
    }

    /** The progress the bar started from; drawn as a translucent marker. */
    @JvmField
    var initialValue: Int = 0

    /** Whether the [initialValue] marker is drawn once the thumb has moved away from it. */
    @JvmField
    var showInitialValue: Boolean = false

    var minValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxValue: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    protected val minProgressValue: Int
        get() = minValue

    protected val maxProgressValue: Int
        get() = maxValue

    /** The progress the thumb is at. */
    val currentValue: Int
        get() = progress

    /** The current progress as a value of the [minValue]..[maxValue] range. */
    protected val valueToDraw: Int
        get() = minValue + ((maxValue - minValue) * progress.toFloat() / max).toInt()

    protected val baseColor: Int = context.getColorFromAttr(R.attr.colorSurfaceNeutral)
    protected val defaultFillColor: Int = context.getColorFromAttr(R.attr.colorSurfaceActive)
    protected var circleColor: Int = defaultFillColor

    protected val barBasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val barFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    protected val initialCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    protected val barHeight: Float = 6 * resources.displayMetrics.density
    protected val circleRadius: Float = resources.getDimensionPixelSize(R.dimen.shades_thumb_radius).toFloat()

    /** The vertical centre of the track. */
    protected val barCenter: Float
        get() = paddingTop + (height - paddingTop - paddingBottom) / 2f

    private var progressChangedListener: OnProgressChangedListener? = null

    init {
        max = 100
        // The bar is drawn here, so the platform's track and thumb drawables are not used.
        progressDrawable = null
        thumb = null
        background = null
        // Leaves room for the thumb at both ends.
        circleRadius.toInt().let { setPadding(it, paddingTop, it, paddingBottom) }
        resetToInitialState()
        super.setOnSeekBarChangeListener(this)
    }

    /** Colours the filled section and the thumb. */
    fun setColor(color: Int) {
        circleColor = color
        circlePaint.color = color
        barFillPaint.color = color
        invalidate()
    }

    /** Same as [setColor]. */
    fun setActiveColor(color: Int) = setColor(color)

    /** Moves the thumb to [value] of the [minValue]..[maxValue] range. */
    fun setValue(value: Int) {
        progress = valueToProgress(value, minValue, maxValue).toInt()
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        progressChangedListener = listener
    }

    /** Puts the marker on the current progress and the colours back to the theme's. */
    open fun resetToInitialState() {
        initialValue = currentValue
        barBasePaint.color = baseColor
        barFillPaint.color = defaultFillColor
        circleColor = defaultFillColor
        circlePaint.color = circleColor
        initialCirclePaint.color = defaultFillColor
        // The dimension value is scaled by 255 into an alpha byte, e.g. 0.5 gives 127.
        initialCirclePaint.alpha = (context.getFloatFromDimension(R.dimen.initial_slider_thumb_alpha_value) * 255).toInt()
    }

    /** The progress (0..max) that [value] stands for in the [minValue]..[maxValue] range. */
    fun valueToProgress(value: Int, minValue: Int, maxValue: Int): Float {
        if (maxValue == minValue) return 0f
        return (value - minValue).toFloat() * max / (maxValue - minValue)
    }

    /** The x coordinate of [progress] on a track [width] pixels wide. */
    protected fun progressToX(progress: Int, width: Int): Float {
        val fraction = max(0f, min(1f, progress.toFloat() / max))
        return paddingStart + fraction * width
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without a track drawable the platform measures no height, so the thumb sets it.
        val minHeight = (2 * circleRadius).toInt() + paddingTop + paddingBottom
        if (measuredHeight < minHeight) {
            setMeasuredDimension(measuredWidth, resolveSize(minHeight, heightMeasureSpec))
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        drawBar(canvas)
    }

    open fun drawBar(canvas: Canvas?) {
        val width: Int = width - paddingEnd - paddingStart
        val barCenterY: Float = barCenter
        val barRadius: Float = barHeight / 2f
        val thumbX = progressToX(currentValue, width)
        canvas?.drawRoundRect(RectF(paddingStart.toFloat(), barCenterY - barRadius, paddingStart.toFloat() + width, barCenterY + barRadius),
                barRadius, barRadius, barBasePaint)
        canvas?.drawRoundRect(RectF(paddingStart.toFloat(), barCenterY - barRadius, thumbX, barCenterY + barRadius),
                barRadius, barRadius, barFillPaint)
        drawInitialValue(canvas, width, barCenterY)
        if (currentValue != initialValue && showInitialValue) {
            drawInitialPosition(canvas, width, barCenterY)
        }
        // Drawn last so the thumb covers the bar and the initial-position marker.
        canvas?.drawCircle(thumbX, barCenterY, circleRadius, circlePaint)
    }

    /** The section between the initial value and the thumb, in the marker's translucent paint. */
    protected fun drawInitialValue(canvas: Canvas?, width: Int, barCenterY: Float) {
        if (!showInitialValue || currentValue == initialValue) return
        val barRadius: Float = barHeight / 2f
        val initialX = progressToX(initialValue, width)
        val thumbX = progressToX(currentValue, width)
        canvas?.drawRect(min(initialX, thumbX), barCenterY - barRadius, max(initialX, thumbX), barCenterY + barRadius, initialCirclePaint)
    }

    /** The translucent marker on the initial value. */
    protected fun drawInitialPosition(canvas: Canvas?, width: Int, barCenterY: Float) {
        canvas?.drawCircle(progressToX(initialValue, width), barCenterY, circleRadius, initialCirclePaint)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        progressChangedListener?.onProgressChanged(progress, fromUser)
        invalidate()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Keeps a scrolling parent from taking over the drag.
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        parent?.requestDisallowInterceptTouchEvent(false)
    }
}
