/*
 * Renders a vertical awning as a fill that drops from the top of a rounded clip down to
 * angleAwareShadePosition. updateLayout keeps a single entry in shadeLines, but drawShades only
 * checks that an entry exists and takes no values from it.
 */
package ch.galterel.androidenduser.common.ui.shades

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import app.shades.ShadeLine
import app.shades.ShadesView

class VerticalAwningView(
        context: Context,
        attrs: AttributeSet?
): ShadesView(context, attrs, 0) {

    override fun updateLayout() {
        shadeLines.clear()
        val awning = ShadeLine(0.1, shadePosition)
        shadeLines.add(awning)
    }

    override fun drawLines(canvas: Canvas) {
        /* Nothing to draw here */
    }

    override fun drawShades(canvas: Canvas) {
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

        canvas.save()
        // Unlike the fill, the clip is set whether or not an entry exists, and the restore below
        // lifts it for later drawing.
        canvas.clipPath(clipRegion)

        shadeLines.firstOrNull()?.let {
            // Spans the full mapped width, from start to end.
            canvas.drawRect(
                    xCoordinateModel.map(xCoordinateModel.start()),
                    yCoordinateModel.map(0.0 - shadePerspectiveHeight),
                    xCoordinateModel.map(xCoordinateModel.end()),
                    yCoordinateModel.map(angleAwareShadePosition),
                    shadesPaint)
        }
        canvas.restore()
    }

}
