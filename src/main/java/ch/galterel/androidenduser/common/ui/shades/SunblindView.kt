/*
 * Draws a sunblind as a filled rectangle that spans the panel's full width. It runs from the
 * lifted panel top down to the y of the single ShadeLine that updateLayout builds from
 * shadePosition, and it is clipped to a rounded panel. drawShades draws nothing.
 */
package ch.galterel.androidenduser.common.ui.shades

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import app.shades.ShadeLine
import app.shades.ShadesView

class SunblindView(context: Context, attrs: AttributeSet?) : ShadesView(context, attrs, 0) {

    override fun updateLayout() {
        /* Clear list to prevent duplication */
        shadeLines.clear()

        val line1 = ShadeLine(0.1, shadePosition)

        shadeLines.add(line1)
    }

    override fun drawLines(canvas: Canvas) {
        canvas.save()
        val path = Path().apply {
            addRoundRect(
                    0f,
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end()),
                    yCoordinateModel.map(1 - shadePerspectiveHeight),
                    cornerRadius, cornerRadius, Path.Direction.CCW
            )
        }

        // If there is no line, only save and restore run and nothing is drawn. The clip is applied
        // inside this block, and the later restore undoes it.
        shadeLines.firstOrNull()?.let {
            canvas.clipPath(path)
            canvas.drawRect(
                    0f,
                    yCoordinateModel.map(0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end()),
                    yCoordinateModel.map(it.yPos),
                    shadesPaint
            )
        }
        canvas.restore()
    }

    override fun drawShades(canvas: Canvas) {
    }
}
