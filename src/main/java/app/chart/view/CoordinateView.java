/*
 * Base for custom views that draw into an offscreen bitmap sized to the view, mapping data to
 * pixels through an x and a y coordinate model. onSizeChanged sets each model's count to the
 * view's width or height and recreates the bitmap. onDraw lets the subclass draw into that bitmap
 * through drawContent and then copies it to the screen. A model change invalidates the view
 * through its listener, which is added on attach, removed on detach and moved by the property
 * observers when a model is replaced.
 */
package app.chart.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public abstract class CoordinateView extends View {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Both stay null until the view has a positive width and height; until then onDraw draws
     * nothing of its own.
     */
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public final InvalidateListener changeListener;
    public final Paint paint;
    public final kotlin.properties.ReadWriteProperty xCoordinateModelDelegate;
    public final kotlin.properties.ReadWriteProperty yCoordinateModelDelegate;

    public CoordinateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Counts are set even for a zero size, which notifies the models' listeners and invalidates
     * the view; the bitmap is replaced only when both sides are positive, otherwise the previous
     * one is kept.
     */
    public final void resizeBuffers(int i, int i2) {
        getXCoordinateModel().setCount(i);
        getYCoordinateModel().setCount(i2);
        if (i > 0 && i2 > 0) {
            this.bitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
            this.bitmapCanvas = new Canvas(this.bitmap);
        }
    }

    public abstract void drawContent(Canvas canvas);

    public final CoordinateModel getXCoordinateModel() {
        return (CoordinateModel) this.xCoordinateModelDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final CoordinateModel getYCoordinateModel() {
        return (CoordinateModel) this.yCoordinateModelDelegate.getValue(this, $$delegatedProperties[1]);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The models keep listeners in a list that allows duplicates, so each attach must be
        // matched by a detach to avoid repeated invalidation.
        getXCoordinateModel().addListener(this.changeListener);
        getYCoordinateModel().addListener(this.changeListener);
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getXCoordinateModel().removeListener(this.changeListener);
        getYCoordinateModel().removeListener(this.changeListener);
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // content is drawn into the offscreen bitmap, which is then copied to the view
        Canvas canvas2 = this.bitmapCanvas;
        // save and restore around drawContent undo any transform or clip the subclass leaves on
        // the shared canvas, which is reused on every frame.
        if (canvas2 != null) {
            canvas2.save();
            drawContent(canvas2);
            canvas2.restore();
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.paint);
        }
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        resizeBuffers(i, i2);
        super.onSizeChanged(i, i2, i3, i4);
    }

    public final void setXCoordinateModel(CoordinateModel coordinateModel) {
        Intrinsics.checkNotNullParameter(coordinateModel, "<set-?>");
        this.xCoordinateModelDelegate.setValue(this, $$delegatedProperties[0], coordinateModel);
    }

    public final void setYCoordinateModel(CoordinateModel coordinateModel) {
        Intrinsics.checkNotNullParameter(coordinateModel, "<set-?>");
        this.yCoordinateModelDelegate.setValue(this, $$delegatedProperties[1], coordinateModel);
    }

    public CoordinateView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new Paint();
        // Mask 31 gives all five parameters their defaults: count 0, range 0 to 0, no inversion or
        // reversal.
        LinearCoordinateModel linearCoordinateModel = new LinearCoordinateModel(0, 0.0d, 0.0d, false, false, 31);
        // Each delegate starts with this model; assigning a new model through the setter moves the
        // change listener onto it.
        this.xCoordinateModelDelegate = new XCoordinateObserver(linearCoordinateModel, linearCoordinateModel, this);
        LinearCoordinateModel linearCoordinateModel2 = new LinearCoordinateModel(0, 0.0d, 0.0d, false, false, 31);
        this.yCoordinateModelDelegate = new YCoordinateObserver(linearCoordinateModel2, linearCoordinateModel2, this);
        this.changeListener = new InvalidateListener(this);
    }

    // property references used by the delegated coordinate model properties
    static {
        $$delegatedProperties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(CoordinateView.class, "xCoordinateModel", "getXCoordinateModel()Lch/galterel/androidenduser/common/ui/coordinatemodel/CoordinateModel;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(CoordinateView.class, "yCoordinateModel", "getYCoordinateModel()Lch/galterel/androidenduser/common/ui/coordinatemodel/CoordinateModel;", 0))};
    }
}
