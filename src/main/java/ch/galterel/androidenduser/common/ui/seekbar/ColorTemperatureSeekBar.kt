package ch.galterel.androidenduser.common.ui.seekbar

import app.home.DeviceColors
import app.home.getFloatFromDimension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.SeekBar

import ch.galterel.androidenduser.R

class ColorTemperatureSeekBar(context: Context, attrs: AttributeSet?) : SectionSeekBar(context, attrs, 0) {

    private var temperatureListener: TemperatureListener? = null
    private val worldRange: Int
        get() = maxProgressValue - minProgressValue


    fun interface TemperatureListener {
        /**
         * This method forwards the temperature value to the listener class
         *
         * @param temperature    the value of what temperature the thumb is pointing at
         * @param fromUser       true if the listener is triggered from user triggered action, false otherwise
         */
        fun onTemperatureChanged(temperature: Double, fromUser: Boolean)
    }

    override fun resetToInitialState() {
        // Making the current value the initial one hides the initial-position marker until the
        // value changes again.
        initialValue = currentValue
        barBasePaint.color = baseColor
        barFillPaint.color = Color.TRANSPARENT
        circlePaint.color = DeviceColors.kelvinToRgb(minProgressValue.toFloat())
        initialCirclePaint.color = defaultFillColor
        // The dimension value is scaled by 255 into an alpha byte, e.g. 0.5 gives 127.
        initialCirclePaint.alpha = (context.getFloatFromDimension(R.dimen.initial_slider_thumb_alpha_value) * 255).toInt()
    }

    val temperature: Double
        get() {
            // Progress is read as a percentage of the kelvin range, e.g. min 2700, max 6500,
            // progress 50 gives 4600.
            return (progress / 100.0) * worldRange + minProgressValue
        }

    fun temperatureToProgress(temperature: Double): Double {
        // Inverse of temperature; with equal bounds the Double division yields NaN or infinity
        // instead of throwing.
        return (temperature - minProgressValue) * 100.0 / worldRange
    }

    /**
     * Call this method when progress has changed. Set the circle color for current progress and
     * forward this information to the listener.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Read once so the thumb colour and the listener see the same value.
        val temperature: Double = this.temperature
        circleColor = DeviceColors.kelvinToRgb(temperature.toFloat())
        circlePaint.color = circleColor
        temperatureListener?.onTemperatureChanged(temperature, fromUser)
        invalidate()
    }

    /**
     * Set temperature listener. The listener will get a call every time the temperature is changed.
     *
     * @param listener the temperature listener.
     */
    fun setOnTemperatureChangedListener(listener: TemperatureListener) {
        this.temperatureListener = listener
    }

    override fun drawBar(canvas: Canvas?) {
        val width: Int = width - paddingEnd - paddingStart
        val barCenterY: Float = barCenter
        drawInitialValue(canvas, width, barCenterY)
        val progressValue: Double = valueToDraw.toDouble()
        val fraction = (valueToProgress(progressValue.toInt(), minValue, maxValue) / max)
        val fractionInside: Float = when {
            // Negative fractions clamp to 0 so the thumb never starts left of the bar.
            fraction < 0 -> 0f
            (fraction > 100) -> 100f
            else -> fraction
        }
        val widthInside = fractionInside * width
        val startY = paddingStart + widthInside

        val colorStart: Int = DeviceColors.kelvinToRgb(minProgressValue.toFloat())
        val gradientBaseColor: Int = defaultFillColor
        val colorEnd: Int = DeviceColors.kelvinToRgb(maxProgressValue.toFloat())
        // Null positions spread the three colours evenly, so the default fill colour sits at the
        // bar's midpoint.
        val gradient = LinearGradient(
                paddingStart.toFloat(), barCenter - (barHeight / 2f), width + paddingStart.toFloat(),
                barCenter + (barHeight / 2f), intArrayOf(colorStart, gradientBaseColor, colorEnd), null, Shader.TileMode.CLAMP
        )
        barBasePaint.shader = gradient

        val barRadius: Float = barHeight / 2f
        val barRounded = RectF(circleRadius / 2f, barCenter - barRadius, paddingStart.toFloat() + width, barCenter + barRadius)
        canvas?.drawRoundRect(barRounded, barRadius, barRadius, barBasePaint)

        if (currentValue != initialValue && showInitialValue) {
            drawInitialPosition(canvas, width, barCenterY)
        }
        // Drawn last so the thumb covers the bar and the initial-position marker.
        canvas?.drawCircle(startY, barCenterY, circleRadius, circlePaint)
    }
}
