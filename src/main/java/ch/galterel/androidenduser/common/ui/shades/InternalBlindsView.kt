/*
 * Draws an interior blind as vertical slats over a rounded panel. drawShades paints two horizontal
 * rails, and drawLines paints one skewed quadrilateral per node of the first rail, each filled and
 * then outlined. Angle and position are both held locally in observable properties that invalidate
 * only on an actual change. The public angleOffset field shifts the thumb left and also narrows
 * and slants every slat. updateLayout must fill shadeLines before drawLines can produce any slat.
 */
package ch.galterel.androidenduser.common.ui.shades

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import ch.galterel.androidenduser.R
import app.home.getColorFromAttr
import app.home.step
import app.shades.FixedShadeLine
import app.shades.ShadesView
import kotlin.properties.Delegates

class InternalBlindsView(context: Context, attrs: AttributeSet?) : ShadesView(context, attrs, 0) {

    @JvmField var angleOffset = 0.0

    /**
     * Uses twice the configured line stroke and is used only for the rails.
     */
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorFromAttr(R.attr.colorSurfaceActive)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.shades_line_stroke_width) * 2
    }

    /**
     * Stroked over each filled slat so that neighbouring slats stay distinguishable.
     */
    private val outlinePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorFromAttr(R.attr.colorOnSurfaceActive)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.shades_thumb_stroke_width)
    }

    private var angle: Double by Delegates.observable(0.5) { _, oldValue, newValue ->
        if (newValue != oldValue) invalidate()
    }

    override fun getShadeAngle(): Double = angle

    override fun setShadeAngle(angle: Double) {
        this.angle = angle
    }

    /**
     * Overrides the base position with a local value; like angle, it starts at 0.5 and redraws
     * only when the value actually changes.
     */
    private var position: Double by Delegates.observable(0.5) { _, oldValue, newValue ->
        if (newValue != oldValue) invalidate()
    }

    override fun getShadePosition(): Double = position

    override fun setShadePosition(position: Double) {
        this.position = position
    }
    /**
     * Example: a position of 0.5 with an angleOffset of 0.1 places the thumb at 0.4.
     */
    override fun getAngleAwareShadePosition(): Double = shadePosition - angleOffset

    override fun updateLayout() {
        /* Clear list to prevent duplication */
        shadeLines.clear()

        val dummyTopEdge = 0.03;
        val dummyBottomEdge = 1.0

        // Two rails sit at 0.03 and 0.97 (1 − 0.03), and each receives the same nodes from the
        // stepped range, with 0.035 as the second argument.
        val line1 = FixedShadeLine(dummyTopEdge, dummyBottomEdge)

        val line2 = FixedShadeLine(1 - dummyTopEdge, dummyBottomEdge)

        for (value in (0.2..1.0).step(0.2)) {
            line1.addNode(value, 0.035)
            line2.addNode(value, 0.035)
        }

        shadeLines += line1
        shadeLines += line2
    }

    override fun drawBackground(canvas: Canvas) {
        bgPaint.let {
            canvas.drawRoundRect(
                    xCoordinateModel.map(xCoordinateModel.start() + 0.06),
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end() - 0.06),
                    yCoordinateModel.map(1 - shadePerspectiveHeight),
                    cornerRadius, cornerRadius, it
            )
        }
    }

    override fun drawThumb(canvas: Canvas) {
        canvas.drawCircle(xCoordinateModel.map(angleAwareShadePosition), (height / 2).toFloat(), thumbRadius, thumbPaint)
        canvas.drawCircle(
                xCoordinateModel.map(angleAwareShadePosition),
                (height / 2).toFloat(),
                thumbRadius,
                thumbStrokePaint
        )
    }

    override fun drawShades(canvas: Canvas) {
        // This is the same rounded outline as drawBackground, so the rails never draw outside the
        // panel.
        val path = Path().apply {
            addRoundRect(
                    xCoordinateModel.map(xCoordinateModel.start() + 0.06),
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end() - 0.06),
                    yCoordinateModel.map(1 - shadePerspectiveHeight),
                    cornerRadius, cornerRadius, Path.Direction.CCW
            )
        }

        canvas.save()
        canvas.clipPath(path)

        shadeLines.forEach {
            canvas.save()
            // Rails start at −0.1 − angleOffset and end at 1.1, beyond the panel on both sides,
            // and the clip trims them.
            canvas.drawLine(
                    xCoordinateModel.map(-0.1 - angleOffset),
                    yCoordinateModel.map(it.yPos),
                    xCoordinateModel.map(1.1),
                    yCoordinateModel.map(it.yPos),
                    linePaint
            )
            canvas.restore()
        }
        canvas.restore()
    }

    override fun drawLines(canvas: Canvas) {
        val stripeGap = 0.0065

        val path = Path().apply {
            addRoundRect(
                    xCoordinateModel.map(xCoordinateModel.start() + 0.06),
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end() - 0.06),
                    yCoordinateModel.map(1 - shadePerspectiveHeight),
                    cornerRadius, cornerRadius, Path.Direction.CCW
            )
        }

        canvas.save()
        canvas.clipPath(path)

        shadeLines.firstOrNull()?.let {
            // Walks the nodes from last to first, so lower-index slats are painted later and
            // overlap the slats after them.
            for (index in it.nodes.size - 1 downTo 0) {
                val node = it.nodes[index]

                // Each stripe is shifted slightly further to the right
                val xPos = index * stripeGap + node.xPos

                // Example with angleOffset 0: node index 2 at xPos 0.4 gives 0.413, so the slat
                // spans 0.213 to 0.413. Raising angleOffset pulls both edges inward until they
                // meet at 0.1.
                val leftEdge = xPos - angleOffset
                val rightEdge = xPos - 0.2 + angleOffset
                // The top corners sit at node.yPos ∓ shadePerspectiveAngleOffset and the bottom
                // corners at 0.965 ± that offset, in the opposite direction on each side, which
                // tilts the slat.
                val topEdge = shadePerspectiveAngleOffset + node.yPos
                val bottomEdge = shadePerspectiveAngleOffset + 0.965

                Path().let { path ->
                    path.moveTo(
                            xCoordinateModel.map(leftEdge),
                            yCoordinateModel.map(node.yPos - shadePerspectiveAngleOffset)
                    )
                    path.lineTo(
                            xCoordinateModel.map(rightEdge),
                            yCoordinateModel.map(topEdge)
                    )
                    path.lineTo(
                            xCoordinateModel.map(rightEdge),
                            yCoordinateModel.map(0.965 - shadePerspectiveAngleOffset)
                    )
                    path.lineTo(
                            xCoordinateModel.map(leftEdge),
                            yCoordinateModel.map(bottomEdge)
                    )
                    path.close()

                    // The fill is drawn before the outline so the border stays visible on top.
                    canvas.drawPath(path, shadesPaint)
                    canvas.drawPath(path, outlinePaint)
                }
            }
        }
        canvas.restore()
    }

    companion object
}
