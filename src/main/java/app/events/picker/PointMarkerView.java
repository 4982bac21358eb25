package app.events.picker;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A movable [AppcCompatImageView] on a point.
 */
public final class PointMarkerView extends AppCompatImageView {
    /**
     * The current point to be moved to.
     */
    public PointF point;

    /**
     * Creates a new instance of [PointMarkerView].
     *
     * @param context The context to use.
     */
    public PointMarkerView(Context context, AttributeSet attrs, int defStyleAttr, int flags) {
        super(context, (flags & 2) != 0 ? (AttributeSet) null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.point = new PointF();
    }

    /**
     * Gets the current point of this view.
     */
    public final PointF getPoint() {
        // Returns the stored instance. Changing it does not move the view until setPoint is
        // called.
        return this.point;
    }

    /**
     * Sets a new point to this view.
     */
    public final void setPoint(PointF value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.point = value;
        // Centers the view on the point. Example: a 40x40 marker set to (100,100) lands at x=80,
        // y=80. Before measurement the sizes are 0, so the top-left corner sits on the point.
        this.setX(value.x - (float) this.getMeasuredWidth() / 2.0F);
        this.setY(value.y - (float) this.getMeasuredHeight() / 2.0F);
        this.invalidate();
    }
}
