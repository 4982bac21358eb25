/*
 * Draws a circular dial with a 270-degree gradient arc open at the bottom and a draggable thumb,
 * and maps the thumb's angle to a temperature from 10 to 30. Angles are canvas degrees (0 at the
 * right, growing clockwise), so 135 is the bottom-left start (10), 270 the top (20) and 45 the
 * bottom-right end (30). onSizeChanged must run before drawing or dragging, since it sets the
 * centre, radius, arc rectangle and gradient that drawContent and onTouchEvent read. Dragging
 * writes currentAngle through its delegate, and notifyListeners passes the rounded temperature to
 * each registered listener.
 */
package ch.galterel.androidenduser.common.ui.temperature

import app.home.getColorFromAttr
import app.chart.view.CoordinateView
import app.chart.view.LinearCoordinateModel
import temperature.ui.BooleanRedrawObserver
import temperature.ui.GradientColorsProvider
import temperature.ui.GradientRedrawObserver
import temperature.ui.GradientStopsProvider
import temperature.ui.TargetTemperatureObserver
import temperature.ui.TemperatureListener

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import ch.galterel.androidenduser.R

import kotlin.math.max
import kotlin.math.min

class TemperatureControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet?): CoordinateView(context, attrs, 0) {

    /**
     * Delegated to TargetTemperatureObserver with this view; the container writes values already
     * clamped to 10–30, the span temperatureToAngle spreads over the arc.
     */
    var initialTemperature: Double by TargetTemperatureObserver(30.0, 30.0, this)

    /**
     * When false, drawContent skips the thumb; onTouchEvent doesn't read this flag, so touching
     * where the hidden thumb would be still starts a drag.
     */
    var showThumb: Boolean by BooleanRedrawObserver(true, true, this)

    /**
     * Thumb position in canvas degrees; the clamps in onTouchEvent keep dragged values on the arc,
     * from 135 through 360 on to 45. Seeded from initialTemperature, which is declared above and
     * so already initialised here.
     */
    private var currentAngle by GradientRedrawObserver(temperatureToAngle(initialTemperature), temperatureToAngle(initialTemperature), this)

    /**
     * Set only when ACTION_DOWN lands on the thumb; gates ACTION_MOVE handling until ACTION_UP
     * clears it.
     */
    private var dragging = false
    private var centerX = 0f
    private var centerY = 0f
    private var strokeWidth = 0f
    private var radius = 0f
    private lateinit var arcRect : RectF

    private val fillPaint:Paint = Paint()
    private val strokePaint:Paint = Paint().apply { isAntiAlias = true }
    private val arcPaint:Paint = Paint().apply { isAntiAlias = true }
    /**
     * Built on first access, which is the SweepGradient creation in onSizeChanged; SweepGradient
     * needs the colour and stop arrays to be the same length.
     */
    private val circleGradientColors: IntArray by lazy(GradientColorsProvider(context))
    private val circleGradientStop: FloatArray by lazy(GradientStopsProvider.INSTANCE)
    
    private val thumbShadowPaint = Paint().apply { isAntiAlias = true }
    private val thumbStrokePaint = Paint().apply { isAntiAlias = true }
    private val thumbFillPaint = Paint().apply { isAntiAlias = true }

    /**
     * Also sizes the touch hit box, which extends 1.5 of this radius on each side.
     */
    private val thumbRadius = resources.getDimensionPixelSize(R.dimen.temperature_thumb_radius).toFloat()

    /**
     * Notified only through notifyListeners; nothing in the touch handling here calls the
     * listeners directly.
     */
    val listeners = mutableListOf<TemperatureListener>()

    init {
        // replace the default coordinate models with linear coordinate models
        xCoordinateModel = LinearCoordinateModel(0, 0.0, 1.0, false, false, 25)

        val yCoordinateModel = LinearCoordinateModel(0, 0.0, 1.0, false, false, 25)
        // invert the y coordinate system
        yCoordinateModel.inverted = true
        yCoordinateModel.notifyListeners()
        yCoordinateModel.reversed = true
        yCoordinateModel.notifyListeners()
        this.yCoordinateModel = yCoordinateModel

        // calculate buffer size etc.
        resizeBuffers(width, height)

        fillPaint.color = context.getColorFromAttr(R.attr.colorPrimary)
        fillPaint.style = Paint.Style.FILL

        // init stroke paint
        strokePaint.color = context.getColorFromAttr(R.attr.colorSurfaceNeutral)
        strokePaint.style = Paint.Style.STROKE

        // ...and arc paint
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.style = Paint.Style.STROKE

        thumbShadowPaint.style = Paint.Style.FILL
        thumbShadowPaint.color = context.getColorFromAttr(R.attr.colorSurfaceActive)
        thumbShadowPaint.setShadowLayer(
            resources.getDimensionPixelSize(R.dimen.shades_thumb_shadow_radius).toFloat(),
            resources.getDimensionPixelSize(R.dimen.shades_thumb_shadow_offset).toFloat(),
            resources.getDimensionPixelSize(R.dimen.shades_thumb_shadow_offset).toFloat(),
            ContextCompat.getColor(context, R.color.black_50_percent))

        thumbStrokePaint.style = Paint.Style.STROKE
        thumbStrokePaint.color = ContextCompat.getColor(context, R.color.black_50_percent)
        thumbStrokePaint.strokeWidth = resources.getDimensionPixelSize(R.dimen.shades_thumb_stroke_width).toFloat()

        thumbFillPaint.style = Paint.Style.FILL
        thumbFillPaint.color = context.getColorFromAttr(R.attr.colorSurfaceActive)
    }
    
    /**
     * Paints back to front: background over the whole canvas, the inner disc, the ring, then the
     * gradient arc from 135 degrees sweeping 270 clockwise to 45, which leaves a 90-degree gap at
     * the bottom, and finally the thumb on top.
     */
    override fun drawContent(canvas: Canvas) {
        // draw circle
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), fillPaint)
        // The disc uses the thumb fill colour and is outlined by the ring stroke, both on the same
        // radius the thumb travels.
        canvas.drawCircle(centerX, centerY, radius, thumbFillPaint)
        canvas.drawCircle(centerX, centerY, radius, strokePaint)

        // draw arc
        canvas.drawArc(arcRect, 135f,
                270f, false, arcPaint)

        // draw thumb
        if (showThumb) {
            val angleRad = Math.toRadians(currentAngle)
            // Polar to canvas coordinates: at 270 degrees cos is 0 and sin is -1, so the thumb
            // sits radius pixels above the centre.
            val thumbX = (centerX + radius * Math.cos(angleRad))
            val thumbY = (centerY + radius * Math.sin(angleRad))

            // The shadow-layer fill goes first so the outline is drawn over it.
            canvas.drawCircle(thumbX.toFloat(), thumbY.toFloat(), thumbRadius, thumbShadowPaint)
            canvas.drawCircle(thumbX.toFloat(), thumbY.toFloat(), thumbRadius, thumbStrokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // calculate the thumb position
                val eventAxisX = event.x.toInt()
                val eventAxisY = event.y.toInt()

                val angleRad = Math.toRadians(currentAngle)
                val thumbX = (centerX + radius * Math.cos(angleRad))
                val thumbY = (centerY + radius * Math.sin(angleRad))
                // Square hit box extending 1.5 thumb radii from the thumb's centre on each side,
                // so touches slightly outside the drawn circle still grab it.
                val touchBounds = Rect((thumbX - thumbRadius*1.5).toInt(), (thumbY - thumbRadius*1.5).toInt(),
                    (thumbX + thumbRadius*1.5).toInt(), (thumbY + thumbRadius*1.5).toInt())
                // if touch event x and y are inside the thumb's bounds, enable dragging
                if (touchBounds.contains(eventAxisX, eventAxisY)) {
                    // Stops a scrolling parent from taking over the gesture while the thumb is
                    // dragged; ACTION_UP undoes it.
                    parent.requestDisallowInterceptTouchEvent(true)
                    dragging = true
                    // consume event
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // only do processing if the event started in the thumb area
                if(dragging) {
                    // With the thumb pinned at one end and the finger past the vertical centre
                    // line, the move is dropped, so the thumb can't jump across the bottom gap to
                    // the other end.
                    val eventAxisX = event.x.toInt()
                    val eventAxisY = event.y.toInt()
                    // prevent circular U-turns
                    if((currentAngle == 135.0 && eventAxisX > centerX) || (currentAngle == 45.0 && eventAxisX < centerX)) {
                        // leave the angle as-is to limit it at 45 or 135 degrees
                        return true
                    }

                    val dx = eventAxisX - centerX
                    val dy = eventAxisY - centerY
                    // root_hyp is the length of the vector (0, -centerY) pointing straight up;
                    // with dist as the finger vector's length, the acos argument reduces to
                    // -dy/dist, the cosine of the finger's angle from straight up.
                    val root_hyp = Math.sqrt((centerY * centerY).toDouble())
                    val dist = Math.sqrt((dx * dx + dy * dy).toDouble())

                    // acos gives 0–180 measured from straight up, mirrored to 180–360 on the left
                    // half, so the value runs clockwise from the top; adding 270 moves zero to the
                    // right as canvas angles expect. Finger straight up: 0 + 270 = 270; straight
                    // left: 360 - 90 + 270 = 540, wrapped below to 180.
                    var degrees =
                        (if(eventAxisX >= centerX)
                            Math.toDegrees(Math.acos(-centerY * dy / (root_hyp * dist)))
                        else 360.0-Math.toDegrees(Math.acos(-centerY * dy / (root_hyp * dist)))) + 270
                    // One wrap is enough because the sum is at most 630; exactly 360 is kept and
                    // draws like 0, and angleToTemperature gives 26.7 for both.
                    if(degrees > 360)
                    {
                        degrees -= 360
                    }

                    // if in bottom right quadrant, make sure the angle is at most 45
                    degrees = if(eventAxisX >= centerX && eventAxisY > centerY) {
                        // A finger 60 degrees below horizontal on the right computes 150 + 270 =
                        // 420, wraps to 60 and is clamped to the arc's end at 45.
                        min(45.0, max(0.0, degrees))
                    } else if(eventAxisX < centerX && eventAxisY > centerY) {
                        // Bottom-left positions are held at the arc's start: 110 becomes 135,
                        // while 160 passes through.
                        max(135.0, min(180.0, degrees))
                    } else degrees // in any other case just set the degrees as-is

                    // Assigning goes through the GradientRedrawObserver delegate; the move is then
                    // consumed.
                    currentAngle = degrees
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Every ACTION_UP ends a drag and is consumed, even when no drag started.
                parent.requestDisallowInterceptTouchEvent(false)
                dragging = false
                return true // don't pass it onwards
            }
        }
        // Unhandled actions, including a down outside the thumb, fall through to the base view.
        return super.onTouchEvent(event)
    }

    private fun getCenterX(): Double {
        // Midpoint of the x model's value range; onSizeChanged converts it to pixels.
        return (xCoordinateModel.min + xCoordinateModel.max)/2
    }

    private fun getCenterY(): Double {
        return (yCoordinateModel.min + yCoordinateModel.max)/2
    }

    fun temperatureToAngle(temperature: Double): Double {
        val angle = ((temperature-10.0)/20.0*(270.0)+45)
        // Maps 10–30 linearly onto 45–315, then shifts so the arc starts at 135: 10 → 45 → 135, 20
        // → 180 → 270, 30 → 315 → 45.
        return angle + if(angle <= 270) 90.0 else -270.0
    }

    fun angleToTemperature(angle: Double): Double {
        // Inverse of temperatureToAngle: 135 → 45 → 10.0 and 45 → 315 → 30.0.
        val converted = if(angle < 90.0) angle+270 else angle-90.0
        val targetTemperatureWithFactor = 10.0 + ((converted - 45)/270)*20.0
        // Rounds to one decimal, with rint sending halves to even: 271 degrees gives 20.074…,
        // returned as 20.1.
        return Math.rint(targetTemperatureWithFactor * 10.0) / 10.0
    }

    fun getTemperature(): Double {
        return angleToTemperature(currentAngle)
    }

    /**
     * Derives all geometry from the new size; arcRect stays uninitialised until this runs, so
     * drawContent can't run before it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // coordinates of the center of the circle
        centerX = xCoordinateModel.valueToIndex(getCenterX()).toFloat()
        centerY = yCoordinateModel.valueToIndex(getCenterY()).toFloat()
        // The value 0.065 in x-model units, converted to pixels; the ring and the arc use the same
        // width.
        strokeWidth = xCoordinateModel.valueToIndex(0.065).toFloat()

        // radius of the circle
        val radiusNoStroke = centerX - xCoordinateModel.valueToIndex(0.065)/2 - (paddingStart + paddingEnd)
        // The circle line sits inside the centre-to-left-edge distance by one and a half stroke
        // widths plus both horizontal paddings.
        radius = radiusNoStroke - strokeWidth

        // Each half-extent reduces to radius, so the arc follows a circle of that radius around
        // the view's midpoint (w/2, h/2).
        arcRect = RectF(w/2 - (radius+strokeWidth - strokeWidth), h/2 - (radius+strokeWidth - strokeWidth), w/2 + (radius+strokeWidth - strokeWidth), h/2 + (radius+strokeWidth - strokeWidth))

        strokePaint.strokeWidth = xCoordinateModel.valueToIndex(0.065).toFloat()

        // The gradient is centred on the circle's centre. Its rotation of 90 degrees
        // starts the colour sweep at the bottom.
        val sweepGradient = SweepGradient(centerX, centerY, circleGradientColors, circleGradientStop)
        val sweepMatrix = Matrix()
        sweepMatrix.setRotate(90.0f, centerX, centerY)
        sweepGradient.setLocalMatrix(sweepMatrix)
        // Only the arc paint gets the gradient; the ring paint keeps its flat colour.
        arcPaint.shader = sweepGradient
        arcPaint.strokeWidth = xCoordinateModel.valueToIndex(0.065).toFloat()
    }

    companion object {
        /**
         * Notifies all [TemperatureListener]s that the temperature has changed.
         */
        @JvmStatic
        fun TemperatureControlView.notifyListeners() {
            // The temperature is computed once and given to each listener in registration order.
            val temperature = angleToTemperature(currentAngle)

            listeners.forEach { it.onTemperatureChanged(temperature) }
        }

        /**
         * Updates the current angle.
         */
        @JvmStatic
        fun TemperatureControlView.updateAngle(value: Double) {
            // Writes through the GradientRedrawObserver delegate, the same path a drag takes.
            currentAngle = value
        }
    }
}
