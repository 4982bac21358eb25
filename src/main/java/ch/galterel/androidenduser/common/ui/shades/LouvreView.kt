/*
 * Draws a louvre: two vertical cords whose length follows the angle-aware shade position, plus
 * horizontal slats built from the first cord's nodes as quadrilaterals clipped to a rounded panel.
 * Unlike the blind views, it keeps no angle or position of its own and reads them through the
 * ShadesView base. updateLayout must fill shadeLines first, because drawShades and drawLines both
 * iterate that list.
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
import app.shades.ShadeLine
import app.shades.ShadesView
import kotlin.math.max

class LouvreView(context: Context, attrs: AttributeSet?) : ShadesView(context, attrs, 0) {

    override fun updateLayout() {
        /* Clear list to prevent duplication */
        shadeLines.clear()

        // Cords sit at x 0.1 and 0.9, which drawShades reads back as line.xPos, and each cord
        // receives the same nodes from the stepped range.
        val line1 = ShadeLine(0.1, 1.0)

        val line2 = ShadeLine(0.9, 1.0)

        for (value in (0.2..1.0).step(0.2)) {
            line1.addNode(0.035, value)
            line2.addNode(0.035, value)
        }

        shadeLines += line1
        shadeLines += line2
    }

    override fun drawShades(canvas: Canvas) {
        for (line in shadeLines) {
            canvas.save()
            // Each cord runs from the lifted panel top down to the shade position. The position is
            // clamped with max, so a value such as −0.2 draws only down to 0.
            canvas.drawLine(
                    xCoordinateModel.map(line.xPos),
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(line.xPos),
                    yCoordinateModel.map(max(angleAwareShadePosition, 0.0)),
                    linePaint
            )
            canvas.restore()
        }
    }

    override fun drawLines(canvas: Canvas) {
        val path = Path().apply {
            // The left edge is pixel 0 rather than a mapped model value, while the right edge maps
            // xCoordinateModel.end().
            addRoundRect(
                    0.0f,
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end()),
                    yCoordinateModel.map(1 - shadePerspectiveHeight),
                    cornerRadius, cornerRadius, Path.Direction.CCW
            )
        }

        val stripeGap = 0.0065
        canvas.save()
        canvas.clipPath(path)

        shadeLines.firstOrNull()?.let {
            // Draws the last node first, so lower-index slats paint over the slats after them.
            for (index in it.nodes.size - 1 downTo 0) {
                val node = it.nodes[index]

                // Each stripe is shifted slightly further down
                val yPos = index * stripeGap + node.yPos

                // Example with shadePerspectiveHeight 0: index 3 at yPos 0.6 gives 0.6195, so the
                // slat's top is 0.6195 and its bottom is 0.4195.
                val topEdge = yPos - shadePerspectiveHeight
                val bottomEdge = shadePerspectiveHeight + (yPos - 0.2)

                // Each side's top and bottom corners are shifted by ±shadePerspectiveAngleOffset
                // in opposite directions, which skews the slat. Its right side sits around 0.965.
                Path().let { path ->
                    path.moveTo(
                            xCoordinateModel.map(node.xPos - shadePerspectiveAngleOffset),
                            yCoordinateModel.map(topEdge)
                    )
                    path.lineTo(
                            xCoordinateModel.map(shadePerspectiveAngleOffset + node.xPos),
                            yCoordinateModel.map(bottomEdge)
                    )
                    path.lineTo(
                            xCoordinateModel.map(0.965 - shadePerspectiveAngleOffset),
                            yCoordinateModel.map(bottomEdge)
                    )
                    path.lineTo(
                            xCoordinateModel.map(shadePerspectiveAngleOffset + 0.965),
                            yCoordinateModel.map(topEdge)
                    )
                    path.close()

                    canvas.drawPath(path, shadesPaint)
                    canvas.drawPath(path, outlinePaint)
                }
            }
        }
        canvas.restore()
    }

    /**
     * The cord stroke uses the configured width, which is half the rail stroke in
     * InternalBlindsView.
     */
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorFromAttr(R.attr.colorSurfaceActive)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.shades_line_stroke_width)
    }

    /**
     * Stroked over each filled slat after the fill.
     */
    private val outlinePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorFromAttr(R.attr.colorOnSurfaceActive)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(ch.galterel.androidenduser.R.dimen.shades_thumb_stroke_width)
    }
}
