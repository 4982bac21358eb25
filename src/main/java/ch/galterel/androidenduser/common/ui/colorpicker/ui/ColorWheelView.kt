/*
 * A circular hue/saturation picker: a touch's angle and distance from the wheel center become an
 * HSV color at full value, which is reported through colorModel and shown by a marker clamped to
 * the wheel's radius. onSizeChanged computes the center and radius, then re-places the live marker
 * and an optional translucent marker for an initial color. Positions set before the first layout
 * are corrected once the size is known.
 */
package ch.galterel.androidenduser.common.ui.colorpicker.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import app.events.PositionNotifier
import app.events.ThrottledEventForwarder
import app.events.TouchEventListener
import app.events.picker.ColorPaletteView
import app.events.picker.PointMarkerView
import ch.galterel.androidenduser.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class ColorWheelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), TouchEventListener {

    var initialSelector: PointMarkerView? = null
    private var initialColor: Int? = null
    val colorModel = PositionNotifier()
    /**
     * Gets this view as its listener; ACTION_UP bypasses it and calls onEvent directly.
     */
    private val gestureDetector = ThrottledEventForwarder(this, 0, 2)
    private var centerX = 0f
    private var centerY = 0f
    private var selectorPoint = PointF()
    private var radius = 0f
    private var currentColor = Color.WHITE
    private var wheelPadding: Float = 0f
    private val selector: PointMarkerView

    init {
        // An 18dp inset, used as the palette's padding on every side and subtracted from the
        // radius.
        wheelPadding = (18 * resources.displayMetrics.density)

        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).let {
            ColorPaletteView(context, null, 0, 6).apply {
                wheelPadding.toInt().let { setPadding(it, it, it, it) }
                addView(this, it)
            }
        }

        ((36 * resources.displayMetrics.density).toInt()).let {
            FrameLayout.LayoutParams(it, it).let {
                selector = PointMarkerView(context, null, 0, 6).apply {
                    setImageDrawable(context.getDrawable(R.drawable.color_picker_selector))
                }
                addView(selector, it)
            }
        }
    }

    override fun onEvent(event: MotionEvent) {
        val x = event.x
        val y = event.y
        val dx = (x - centerX).toDouble()
        val dy = (y - centerY).toDouble()
        val dist = sqrt(dy * dy + dx * dx)

        val hsv = floatArrayOf(0f, 0f, 1f)
        // Negating dx and adding 180 puts hue 0/360 right of center, with angles growing upward
        // because screen y points down. E.g. straight above center: atan2(-d, 0) = -90°, +180 =
        // 90.
        hsv[0] = (atan2(dy, -dx) / Math.PI * 180f).toFloat() + 180f
        // Distance over radius, clamped to 0..1, so touches outside the wheel give the fully
        // saturated rim color.
        hsv[1] = max(0f, min(1f, (dist / radius).toFloat()))
        colorModel.notifyPosition(Color.HSVToColor(hsv), true)
        moveSelectorTo(x, y)
    }

    fun getColor(): Int {
        return colorModel.position
    }

    fun setInitialColor(intend: Int) {
        initialColor = intend
        if (initialSelector == null) {
            ((36f * resources.displayMetrics.density).toInt()).let {
                FrameLayout.LayoutParams(it, it).let {
                    initialSelector = PointMarkerView(context, null, 0, 6).apply {
                        setImageDrawable(context.getDrawable(R.drawable.color_picker_selector))
                        alpha = 0.7f
                    }
                    // Inserted just below the last child, the live selector added in init, so the
                    // live selector draws on top.
                    addView(initialSelector, childCount - 1, it)
                }
            }
        }
        initialColor?.let {
            val hsv = FloatArray(3)
            Color.colorToHSV(it, hsv)

            // The inverse of onEvent's mapping: saturation scales the radius and hue becomes
            // radians, with y negated. E.g. hue 90 at saturation 1 lands radius pixels straight
            // above center.
            val currentRadius = hsv[1] * radius
            val angle = (hsv[0] / 180.0f) * Math.PI
            val x = (currentRadius * cos(angle)).toFloat() + centerX
            var y = (-currentRadius * sin(angle)).toFloat() + centerY

            var dx = (x - centerX).toDouble()
            var dy = (y - centerY).toDouble()
            val dist = sqrt(dy * dy + dx * dx)

            if (dist > radius) {
                val factor = radius / dist
                dx *= factor
                dy *= factor
            }
            val targetWidth = 36f
            // Half the marker's 36dp pixel size, which minusSelector2 subtracts from both
            // coordinates.
            val selectionSize = ((targetWidth * resources.displayMetrics.density).toInt() / 2)
            y = dy.toFloat() + centerY
            val targetPoint = PointF(dx.toFloat() + centerX, y).minusSelector2(selectionSize)
            initialSelector?.setPoint(targetPoint)
        }
    }

    private fun setColor(color: Int) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)

        val currentRadius = hsv[1] * radius
        val angle = (hsv[0] / 180.0f) * Math.PI
        val x = (currentRadius * cos(angle)).toFloat() + centerX
        val y = (-currentRadius * sin(angle)).toFloat() + centerY

        moveSelectorTo(x, y)

        currentColor = color
        // Passes false where onEvent passes true, so colorModel gets a different flag for
        // programmatic changes than for touches.
        colorModel.notifyPosition(color, false)
    }

    /**
     * Points outside the wheel are scaled back onto the rim, keeping their direction; with radius
     * 100, a touch 200 px right of center lands 100 px right.
     */
    fun moveSelectorTo(eventX: Float, eventY: Float) {
        var dx = (eventX - centerX).toDouble()
        var dy = (eventY - centerY).toDouble()
        val dist = sqrt(dy * dy + dx * dx)

        if (dist > radius) {
            val factor = radius / dist
            dx *= factor
            dy *= factor
        }
        selectorPoint.x = dx.toFloat() + centerX
        selectorPoint.y = dy.toFloat() + centerY
        selector.setPoint(selectorPoint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val contentWidth = w - paddingStart - paddingEnd
        val contentHeight = h - paddingTop - paddingBottom
        // E.g. a 400×300 content area with an 18dp padding of 36 px (density 2) gives 150 - 36 =
        // 114.
        radius = min(contentWidth, contentHeight) * 0.5f - wheelPadding
        // When the view is too small for the padding, the old center is kept and nothing is
        // repositioned.
        if (radius < 0) {
            return
        }
        centerX = contentWidth * 0.5f
        centerY = contentHeight * 0.5f
        // Re-places both markers for the new geometry, since earlier calls used the old or zero
        // radius and center.
        setColor(currentColor)
        initialColor?.let { setInitialColor(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the parent from taking over the drag until ACTION_UP releases it.
                parent.requestDisallowInterceptTouchEvent(true)
                gestureDetector.dispatch(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                gestureDetector.dispatch(event)
                return true
            }
            MotionEvent.ACTION_UP -> {
                onEvent(event)
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setCurrentColor(color: Int) {
        currentColor = color
        setColor(currentColor)

    }

    // shifts the point so that the selector image is centered on it
    private fun PointF.minusSelector2(selectionSize: Int): PointF {
        return this.apply {
            this.x -= selectionSize
            this.y -= selectionSize
        }
    }

}
