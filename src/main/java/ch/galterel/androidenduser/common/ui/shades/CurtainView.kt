/*
 * Draws a curtain-style shade on top of the ShadesView base: a rounded background panel, a filled
 * rectangle clipped to a rounded outline that reaches from the left to the angle-aware shade
 * position, and a two-layer circular thumb at that same x. The shade angle lives in a local
 * observable property. updateLayout keeps exactly one ShadeLine built from shadePosition, and
 * drawLines only checks that this line exists without reading its coordinates.
 */
package ch.galterel.androidenduser.common.ui.shades

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import app.shades.ShadeLine
import app.shades.ShadesView
import kotlin.properties.Delegates

class CurtainView(context: Context, attrs: AttributeSet?) : ShadesView(context, attrs, 0) {

    @JvmField var angleOffset = 0.0

    /**
     * Starts at 0.5; assigning a different value calls invalidate, while reassigning the current
     * value does not trigger a redraw.
     */
    private var angle: Double by Delegates.observable(0.5) { _, oldValue, newValue ->
        if (newValue != oldValue) invalidate()
    }

    override fun getShadeAngle(): Double = angle

    override fun setShadeAngle(angle: Double) {
        this.angle = angle
    }

    override fun updateLayout() {
        /* Clear list to prevent duplication */
        shadeLines.clear()

        val line1 = ShadeLine(0.1, shadePosition)

        shadeLines.add(line1)
    }

    override fun drawBackground(canvas: Canvas) {
        bgPaint.let {
            // The model x runs from start()+0.03 to end()−0.13, and both y edges are lifted by
            // shadePerspectiveHeight.
            canvas.drawRoundRect(
                    xCoordinateModel.map(xCoordinateModel.start() + 0.13 - 0.1),
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end() - 0.13),
                    yCoordinateModel.map(1 - shadePerspectiveHeight),
                    cornerRadius, cornerRadius,
                    it
            )
        }
    }

    override fun drawShades(canvas: Canvas) {
    }

    override fun drawLines(canvas: Canvas) {
        canvas.save()
        val path = Path().apply {
            // The clip outline begins at start()+0.04, which is 0.01 to the right of the
            // background's left edge, and shares the background's other edges.
            addRoundRect(
                    xCoordinateModel.map(xCoordinateModel.start() - 0.09 + 0.13),
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end() - 0.13),
                    yCoordinateModel.map(1 - shadePerspectiveHeight),
                    cornerRadius, cornerRadius, Path.Direction.CCW
            )
        }

        shadeLines.firstOrNull()?.let {
            canvas.clipPath(path)
            // The fill starts at start()−0.1 and is trimmed by the rounded clip path, so only its
            // right edge follows the shade position.
            canvas.drawRect(
                    xCoordinateModel.map(xCoordinateModel.start() - 0.1),
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(angleAwareShadePosition),
                    yCoordinateModel.map(yCoordinateModel.end()),
                    shadesPaint
            )
        }
        canvas.restore()
    }

    override fun drawThumb(canvas: Canvas) {
        // The fill is drawn first and the stroke second at the same centre, so the outline sits on
        // top. height / 2 is integer division, so a 101 px view gives a y of 50.
        canvas.drawCircle(xCoordinateModel.map(angleAwareShadePosition), (height / 2).toFloat(), thumbRadius, thumbPaint)
        canvas.drawCircle(
                xCoordinateModel.map(angleAwareShadePosition),
                (height / 2).toFloat(),
                thumbRadius,
                thumbStrokePaint
        )
    }

    companion object
}
