/*
 * Renders a horizontal sunblind as one filled band inside a rounded clip. updateLayout rebuilds
 * shadeLines with one entry carrying shadePosition, and drawShades reads that entry to set how far
 * the fill reaches across. drawLines stays empty.
 */
package ch.galterel.androidenduser.common.ui.shades

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import app.shades.ShadeLine
import app.shades.ShadesView

class SunblindHorizontalView(
        context: Context,
        attrs: AttributeSet?
): ShadesView(context, attrs, 0) {

    override fun updateLayout() {
        shadeLines.clear()
        // Clearing first keeps exactly one entry across repeated layout passes.
        val sunblind = ShadeLine(0.1, shadePosition)
        shadeLines.add(sunblind)
    }

    override fun drawShades(canvas: Canvas) {
        canvas.save()

        // The clip's bottom sits at model y 1.0 minus shadePerspectiveHeight while the fill runs
        // to 1.0, so with a height of 0.1 the band from 0.9 to 1.0 is cut off.
        val clipRegion = Path()
        clipRegion.addRoundRect(
                0f,
                yCoordinateModel.map(0.0 - shadePerspectiveHeight),
                xCoordinateModel.map(xCoordinateModel.end()),
                yCoordinateModel.map(1.0 - shadePerspectiveHeight),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
        )

        // The entry's yPos sets the right edge of the fill. With no entry, neither the clip nor the
        // fill is applied.
        shadeLines.firstOrNull()?.let { blind ->
            canvas.clipPath(clipRegion)
            canvas.drawRect(
                    0f,
                    yCoordinateModel.map(0.0 - shadePerspectiveHeight),
                    xCoordinateModel.map(blind.yPos),
                    yCoordinateModel.map(1.0),
                    shadesPaint)
        }

        canvas.restore()
    }

    override fun drawLines(canvas: Canvas) {
        /* Nothing to draw here */
    }
}
