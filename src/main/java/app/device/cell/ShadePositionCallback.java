/*
 * Receives shade position changes from an InternalBlindsView. It rewrites the holder's opening
 * label from the position and forwards the raw position to the holder's shadePositionSubject.
 */
package app.device.cell;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadePositionCallback extends Lambda implements Function1 {

    public final InternalBlindDelegate.BladeViewHolder viewHolder;

    public Object invoke(Object obj) {
        invoke(((Number) obj).doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double d) {
        int i = -1;
        AppCompatTextView shadePosition = (AppCompatTextView) viewHolder.findCachedView(R.id.shadePosition);
        StringBuilder builder = ProxyHelper.newStringBuilder(shadePosition, "shadePosition");
        // The label shows the inverse percentage: d = 0.25 gives round(0.75 × 100) = 75%, while
        // any negative d prints -1%.
        shadePosition.setText(builder.append(viewHolder.itemView.getContext().getString(R.string.opening)).append(' ').append(d >= 0 ? (int) Math.round((1 - d) * 100) : i).append('%').toString());
        // Unlike the angle slider listener, this sends every position with no check on its origin;
        // bindViewHolder debounces the subject before acting on it.
        viewHolder.shadePositionSubject.onNext(Double.valueOf(d));
    }

    public ShadePositionCallback(InternalBlindDelegate.BladeViewHolder vh) {
        super(1);
        this.viewHolder = vh;
    }
}
