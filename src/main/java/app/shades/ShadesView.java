/*
 * Abstract coordinate view that draws shades with a draggable thumb, driven by two observable
 * properties that both start at 0.5. Setting shadePosition passes the value to every ShadeLine as
 * its yPos, which moves that line's nodes, and then redraws. Setting shadeAngle derives a
 * perspective height and an angle offset, and slides the y coordinate range by that height. The
 * thumb, the initial-position marker and the background all subtract the same height, so they move
 * together with the range. Subclasses supply drawShades, drawLines and updateLayout; reset
 * installs the coordinate models and re-applies both defaults.
 */
package app.shades;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.chart.view.CoordinateView;
import app.chart.view.LinearCoordinateModel;
import app.home.CommonUtils;

import ch.galterel.androidenduser.R;

import app.util.ProxyHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class ShadesView extends CoordinateView {
    public final Paint bgPaint;
    public final float cornerRadius;
    /**
     * Nullable. A marker for this position is drawn only while it is non-null and
     * showInitialShadePosition is true.
     */
    public Double initialShadePosition;
    /**
     * Called only by setShadeAngleWithCallback when asked to notify; a null value means no call is
     * made.
     */
    public Function1<? super Double, Unit> shadeAngleCallback;
    public final ReadWriteProperty shadeAngleDelegate;
    /**
     * Set from the shade angle through CommonUtils.interpolate with the bound 0.035, or directly
     * through its setter.
     */
    public double shadePerspectiveAngleOffset;
    /**
     * Vertical shift derived from the shade angle. It stays 0.0 until the first setShadeAngle,
     * because the delegate's initial value does not run afterChange.
     */
    public double shadePerspectiveHeight;
    public final ReadWriteProperty shadePositionDelegate;
    public Function1<? super Double, Unit> shadePositionCallback;
    public final Paint shadesPaint;
    public boolean showInitialShadePosition;
    public final float thumbRadius;
    public final Paint thumbShadowPaint;
    public final Paint thumbStrokePaint;
    /**
     * Index 0 is the shadePosition handle and index 1 the shadeAngle handle, so each getter and
     * setter has to use its matching index.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShadesView.class, "shadePosition", "getShadePosition()D", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShadesView.class, "shadeAngle", "getShadeAngle()D", 0))};
    public final List<ShadeLine> shadeLines;
    public final Paint thumbPaint;
    public final Paint primaryPaint = new Paint();
    /**
     * Stored by setOperationLock, which also recolours the thumb.
     */
    public boolean operationLock;

    public ShadesView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ShadesView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // A single boxed 0.5 serves as the initial value of both delegates.
        Double defaultValue = Double.valueOf(0.5d);
        this.shadePositionDelegate = new ObservableProperty(defaultValue) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                double doubleValue = ((Number) newValue).doubleValue();
                ((Number) oldValue).doubleValue();
                // Each setYPos call runs that line's own observer, so the nodes have moved before
                // the redraw is requested.
                for (ShadeLine shadeLine : ShadesView.this.getShadeLines()) {
                    shadeLine.setYPos(doubleValue);
                }
                ShadesView.this.invalidate();
            }
        };
        this.shadeAngleDelegate = new ObservableProperty(defaultValue) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                double doubleValue = ((Number) newValue).doubleValue();
                ((Number) oldValue).doubleValue();
                kotlin.jvm.internal.DoubleCompanionObject companionObject = kotlin.jvm.internal.DoubleCompanionObject.INSTANCE;
                // The height is stored before the range below reads it back through the getter.
                ShadesView.this.setShadePerspectiveHeight(CommonUtils.interpolate(companionObject, 0.075d, 0.0d, doubleValue));
                ShadesView.this.setShadePerspectiveAngleOffset(CommonUtils.interpolate(companionObject, 0.035d, 0.0d, doubleValue));
                // Example: a height of 0.05 slides the window from -0.2..1.2 to -0.25..1.15,
                // matching the shift applied to the thumb and the background.
                ShadesView.this.getYCoordinateModel().setRange(-0.2d - ShadesView.this.getShadePerspectiveHeight(), 1.2d - ShadesView.this.getShadePerspectiveHeight());
                ShadesView.this.invalidate();
            }
        };
        this.shadeLines = new ArrayList<>();
        // Pixel sizes from resources, widened to float for drawing.
        this.cornerRadius = getResources().getDimensionPixelSize(R.dimen.cardview_corner_radius);
        this.thumbRadius = getResources().getDimensionPixelSize(R.dimen.shades_thumb_radius);
        this.thumbPaint = ProxyHelper.newPaint(true);
        this.thumbPaint.setStyle(Paint.Style.FILL);
        this.thumbPaint.setColor(CommonUtils.getColorFromAttrDefault(context, R.attr.colorSurfaceActive, null, false, 6));
        // Fill for the live thumb, with a drop shadow built from the shadow radius, the offset and
        // the half-transparent black resources.
        this.thumbPaint.setShadowLayer(getResources().getDimensionPixelSize(R.dimen.shades_thumb_shadow_radius), getResources().getDimensionPixelSize(R.dimen.shades_thumb_shadow_offset), getResources().getDimensionPixelSize(R.dimen.shades_thumb_shadow_offset), ContextCompat.getColor(context, R.color.black_50_percent));
        this.thumbShadowPaint = ProxyHelper.newPaint(true);
        this.thumbShadowPaint.setStyle(Paint.Style.FILL);
        this.thumbShadowPaint.setColor(CommonUtils.getColorFromAttrDefault(context, R.attr.colorSurfaceActive, null, false, 6));
        this.thumbShadowPaint.setShadowLayer(getResources().getDimensionPixelSize(R.dimen.shades_thumb_shadow_radius), getResources().getDimensionPixelSize(R.dimen.shades_thumb_shadow_offset), getResources().getDimensionPixelSize(R.dimen.shades_thumb_shadow_offset), ContextCompat.getColor(context, R.color.black_50_percent));
        // Set after setColor, which would otherwise replace the alpha. A value of 190 out of 255
        // dims the initial-position marker compared with thumbPaint, which keeps its colour's own
        // alpha.
        this.thumbShadowPaint.setAlpha(190);
        this.thumbStrokePaint = ProxyHelper.newPaint(true);
        // Outline drawn over both the live thumb and the marker.
        this.thumbStrokePaint.setStyle(Paint.Style.STROKE);
        this.thumbStrokePaint.setColor(ContextCompat.getColor(context, R.color.black_50_percent));
        this.thumbStrokePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.shades_thumb_stroke_width));
        this.bgPaint = new Paint();
        this.bgPaint.setColor(CommonUtils.getColorFromAttrDefault(context, R.attr.colorSurfaceNeutral, null, false, 6));
        this.bgPaint.setStyle(Paint.Style.FILL);
        this.shadesPaint = ProxyHelper.newPaint(true);
        this.shadesPaint.setColor(CommonUtils.getColorFromAttrDefault(context, R.attr.colorSurfaceActive, null, false, 6));
        this.shadesPaint.setStyle(Paint.Style.FILL);
        this.primaryPaint.setColor(CommonUtils.getColorFromAttrDefault(context, R.attr.colorPrimary, null, false, 6));
        this.primaryPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Example: an initialShadePosition of 0.7 with a height of 0.05 gives 0.65; null stays null.
     */
    private final Double getAngleAwareInitialShadePosition() {
        Double position = this.initialShadePosition;
        if (position != null) {
            return Double.valueOf(position.doubleValue() - this.shadePerspectiveHeight);
        }
        return null;
    }

    public final void reset() {
        // The x axis spans 0..1, while the y axis spans -0.2..1.2, leaving a margin around the
        // 0..1 band.
        setXCoordinateModel(new LinearCoordinateModel(0, 0.0d, 1.0d, false, false, 25));
        LinearCoordinateModel linearCoordinateModel = new LinearCoordinateModel(0, -0.2d, 1.2d, false, false, 25);
        // notifyListeners follows each flag change, so listeners redraw with the new mapping.
        linearCoordinateModel.inverted = true;
        linearCoordinateModel.notifyListeners();
        linearCoordinateModel.reversed = true;
        linearCoordinateModel.notifyListeners();
        setYCoordinateModel(linearCoordinateModel);
        resizeBuffers(getWidth(), getHeight());
        updateLayout();
        // Position and angle are set last. Both setters run their observers even for an unchanged
        // 0.5, so the lines receive their yPos again and the angle's range shift applies to the
        // new y model rather than the replaced one.
        setShadePosition(0.5d);
        setShadeAngle(0.5d);
    }

    public abstract void drawLines(Canvas canvas);

    public abstract void drawShades(Canvas canvas);

    public abstract void updateLayout();

    @Override
    public void drawContent(Canvas canvas) {
        // Layers are painted back to front: the full primary fill, then background, shades, lines,
        // the optional marker, and finally the thumb on top.
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.primaryPaint);
        drawBackground(canvas);
        drawShades(canvas);
        drawLines(canvas);
        if (this.showInitialShadePosition && this.initialShadePosition != null) {
            Double angleAwareInitialShadePosition = getAngleAwareInitialShadePosition();
            double angleAwareShadePosition = getAngleAwareShadePosition();
            // The marker is skipped when it exactly equals the live position, since the thumb
            // drawn afterwards at the same spot and radius would cover it.
            if (!(angleAwareInitialShadePosition != null && angleAwareInitialShadePosition.doubleValue() == angleAwareShadePosition)) {
                // The marker is centred horizontally; getWidth() / 2 is an integer division before
                // widening to float.
                canvas.drawCircle(getWidth() / 2, getYCoordinateModel().valueToIndex(getAngleAwareInitialShadePosition().doubleValue()), this.thumbRadius, this.thumbShadowPaint);
                canvas.drawCircle(getWidth() / 2, getYCoordinateModel().valueToIndex(getAngleAwareInitialShadePosition().doubleValue()), this.thumbRadius, this.thumbStrokePaint);
            }
        }
        drawThumb(canvas);
    }

    public double getAngleAwareShadePosition() {
        // Example: a position of 0.5 with a height of 0.05 gives 0.45, the value at which the
        // thumb is drawn.
        return getShadePosition() - this.shadePerspectiveHeight;
    }

    public final Paint getBgPaint() {
        return this.bgPaint;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final Double getInitialShadePosition() {
        return this.initialShadePosition;
    }

    public double getShadeAngle() {
        return ((Number) this.shadeAngleDelegate.getValue(this, $$delegatedProperties[1])).doubleValue();
    }

    public final Function1<Double, Unit> getShadeAngleCallback() {
        return (Function1<Double, Unit>) this.shadeAngleCallback;
    }

    public final List<ShadeLine> getShadeLines() {
        return this.shadeLines;
    }

    public final double getShadePerspectiveAngleOffset() {
        return this.shadePerspectiveAngleOffset;
    }

    public final double getShadePerspectiveHeight() {
        return this.shadePerspectiveHeight;
    }

    public double getShadePosition() {
        return ((Number) this.shadePositionDelegate.getValue(this, $$delegatedProperties[0])).doubleValue();
    }

    public final Function1<Double, Unit> getShadePositionCallback() {
        return (Function1<Double, Unit>) this.shadePositionCallback;
    }

    public final Paint getShadesPaint() {
        return this.shadesPaint;
    }

    public final boolean getShowInitialShadePosition() {
        return this.showInitialShadePosition;
    }

    public final Paint getThumbPaint() {
        return this.thumbPaint;
    }

    public final float getThumbRadius() {
        return this.thumbRadius;
    }

    public final Paint getThumbStrokePaint() {
        return this.thumbStrokePaint;
    }

    public final void setInitialShadePosition(Double position) {
        this.initialShadePosition = position;
    }

    public final void setOperationLock(boolean operationLock) {
        this.operationLock = operationLock;
        // The thumb uses colorInputError while locked and colorSurfaceActive otherwise; invalidate
        // makes the change visible.
        this.thumbPaint.setColor(CommonUtils.getColorFromAttrDefault(getContext(), operationLock ? R.attr.colorInputError : R.attr.colorSurfaceActive, null, false, 6));
        invalidate();
    }

    public void setShadeAngle(double angle) {
        this.shadeAngleDelegate.setValue(this, $$delegatedProperties[1], Double.valueOf(angle));
    }

    public final void setShadeAngleCallback(Function1<? super Double, Unit> callback) {
        this.shadeAngleCallback = callback;
    }

    /**
     * The callback gets the value read back through getShadeAngle after the observer has run.
     * Nothing is called when notify is false or no callback is set.
     */
    public final void setShadeAngleWithCallback(double angle, boolean notify) {
        setShadeAngle(angle);
        if (notify) {
            Function1<? super Double, Unit> callback = this.shadeAngleCallback;
            if (callback != null) {
                callback.invoke(Double.valueOf(getShadeAngle()));
            }
        }
    }

    public final void setShadePerspectiveAngleOffset(double offset) {
        this.shadePerspectiveAngleOffset = offset;
    }

    public final void setShadePerspectiveHeight(double height) {
        this.shadePerspectiveHeight = height;
    }

    public void setShadePosition(double position) {
        this.shadePositionDelegate.setValue(this, $$delegatedProperties[0], Double.valueOf(position));
    }

    public final void setShadePositionCallback(Function1<? super Double, Unit> callback) {
        this.shadePositionCallback = callback;
    }

    /**
     * Same pattern as the angle variant: the value is set first, so the lines have already moved
     * before the callback reads getShadePosition.
     */
    public final void setShadePositionWithCallback(double position, boolean notify) {
        setShadePosition(position);
        if (notify) {
            Function1<? super Double, Unit> callback = this.shadePositionCallback;
            if (callback != null) {
                callback.invoke(Double.valueOf(getShadePosition()));
            }
        }
    }

    public final void setShowInitialShadePosition(boolean show) {
        this.showInitialShadePosition = show;
    }

    public void drawBackground(Canvas canvas) {
        // Draws a rounded rectangle from x 0 to the x axis maximum, spanning the 0..1 band shifted
        // by the perspective height, the same way the thumb is shifted.
        canvas.drawRoundRect(0.0f, getYCoordinateModel().valueToIndex(0.0d - this.shadePerspectiveHeight), getXCoordinateModel().valueToIndex(getXCoordinateModel().getMax()), getYCoordinateModel().valueToIndex(1 - this.shadePerspectiveHeight), this.cornerRadius, this.cornerRadius, this.bgPaint);
    }

    public void drawThumb(Canvas canvas) {
        // The fill with its shadow is drawn first, then the outline on top, both at the
        // angle-aware position.
        canvas.drawCircle(getWidth() / 2, getYCoordinateModel().valueToIndex(getAngleAwareShadePosition()), this.thumbRadius, this.thumbPaint);
        canvas.drawCircle(getWidth() / 2, getYCoordinateModel().valueToIndex(getAngleAwareShadePosition()), this.thumbRadius, this.thumbStrokePaint);
    }
}
