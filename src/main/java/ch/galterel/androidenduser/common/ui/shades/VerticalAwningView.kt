package ch.galterel.androidenduser.common.ui.shades

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import d0.a.a.a.a.i.d
import d0.a.a.a.a.i.h

class VerticalAwningView(
        context: Context,
        attrs: AttributeSet?
): h(context, attrs, 0) {

    override fun h() {
        // Clear before adding so stale entries from an earlier position are dropped.
        shadeLines.clear()
        val awning = d(0.1, shadePosition)
        shadeLines.add(awning)
    }

    override fun d(canvas: Canvas) {
        /* Nothing to draw here */
    }

    override fun e(canvas: Canvas) {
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

        // The clip is applied even when no entry exists, and the restore below undoes it.
        canvas.save()
        canvas.clipPath(clipRegion)

        // The entry itself is not read. It only decides whether the fill is drawn, down to
        // angleAwareShadePosition.
        shadeLines.firstOrNull()?.let {
            canvas.drawRect(
                    xCoordinateModel.d(xCoordinateModel.g()),
                    yCoordinateModel.d(0.0 - shadePerspectiveHeight),
                    xCoordinateModel.d(xCoordinateModel.f()),
                    yCoordinateModel.d(angleAwareShadePosition),
                    shadesPaint)
        }
        canvas.restore()
    }

}
