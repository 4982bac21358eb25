package app.events.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a new instance of [ColorPaletteView].
 */
public final class ColorPaletteView extends View {
    /**
     * The paint used to draw the sweep gradient of the colors.
     */
    public Paint sweepPaint;

    /**
     * The radial paint used to create a white gradient.
     */
    public Paint radialPaint;

    /**
     * The X-Position of the center of the color circle's view.
     */
    public float centerX;

    /**
     * The Y-Position of the center of the color circle's view.
     */
    public float centerY;

    /**
     * The maximum radius of the color circle.
     */
    public float radius;

    public ColorPaletteView(Context context, AttributeSet attrs, int defStyleAttr, int flags) {
        super(context, attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // 1 is Paint.ANTI_ALIAS_FLAG, for smooth circle edges.
        sweepPaint = new Paint(1);
        radialPaint = new Paint(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Order matters: the radial layer is drawn over the hue sweep.
            canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        }

        if (canvas != null) {
            canvas.drawCircle(centerX, centerY, radius, radialPaint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Half the smaller padded dimension. Example: 300x200 with 10 px padding on every side
        // gives min(280,180)/2 = 90.
        this.radius = 0.5F * (float) Math.min(w - this.getPaddingStart() - this.getPaddingEnd(), h - this.getPaddingTop
                () - this.getPaddingBottom());
        // When padding exceeds the size, the previous center and shaders are kept.
        if (this.radius < 0.0F) {
            return;
        }

        // The center uses the full view size, so asymmetric padding offsets the circle from the
        // padded area.
        this.centerX = 0.5F * (float) w;
        this.centerY = 0.5F * (float) h;
        // The first and last colors are equal, which closes the seam at 360 degrees. Null
        // positions space the colors evenly.
        this.sweepPaint.setShader(new SweepGradient(this.centerX, this.centerY, new int[]{-65536, -65281, -16776961,
                -16711681, -16711936, -256, -65536}, (float[]) null));
        this.radialPaint.setShader(new RadialGradient(this.centerX, this.centerY, this.radius, -1, 0,
                Shader.TileMode.CLAMP));
    }


}
