package ch.galterel.androidenduser.common.ui.shades

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import d0.a.a.a.a.i.d
import d0.a.a.a.a.i.h

class SunblindHorizontalView(
        context: Context,
        attrs: AttributeSet?
): h(context, attrs, 0) {

    override fun h() {
        // Clear before adding so only the entry for the current shadePosition remains.
        shadeLines.clear()
        val sunblind = d(0.1, shadePosition)
        shadeLines.add(sunblind)
    }

    override fun e(canvas: Canvas) {
        // The clip set below stays in force until restore, so save must come first or the clip
        // would carry over to later drawing.
        canvas.save()

        val clipRegion = Path()
        clipRegion.addRoundRect(
                0f,
                yCoordinateModel.d(0.0 - shadePerspectiveHeight),
                xCoordinateModel.d(xCoordinateModel.f()),
                yCoordinateModel.d(1.0 - shadePerspectiveHeight),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
        )

        // The entry's c() sets the right edge of the fill. With no entry, neither the clip nor the
        // fill is applied.
        shadeLines.firstOrNull()?.let { blind ->
            canvas.clipPath(clipRegion)
            canvas.drawRect(
                    0f,
                    yCoordinateModel.d(0.0 - shadePerspectiveHeight),
                    xCoordinateModel.d(blind.c()),
                    yCoordinateModel.d(1.0),
                    shadesPaint)
        }

        canvas.restore()
    }

    override fun d(canvas: Canvas) {
        /* Nothing to draw here */
    }
}
