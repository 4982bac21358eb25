/*
 * Receives each position the shade view reports. It updates the row's opening label right away and
 * pushes the raw position into the holder's valueSubject, where the bind's debounced subscription
 * sends it to the device.
 */
package app.device.cell;

import androidx.appcompat.widget.AppCompatTextView;

import ch.galterel.androidenduser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadePositionLabeler extends Lambda<Unit> implements Function1<Double, Unit> {
    /**
     * Row whose label and subject this callback updates.
     */
    public final CurtainAdapter.CurtainViewHolder holder;

    public ShadePositionLabeler(CurtainAdapter.CurtainViewHolder curtainViewHolder) {
        super(1);
        this.holder = curtainViewHolder;
    }

    @Override
    public Unit invoke(Double d) {
        invoke(d.doubleValue());
        return Unit.INSTANCE;
    }

    public final void invoke(double d) {
        // Negative positions are shown as -1%
        int i = d >= 0 ? (int) Math.round(d * 100) : -1;
        AppCompatTextView shadePosition = (AppCompatTextView) this.holder.findCachedView(R.id.shadePosition);
        shadePosition.setText(this.holder.itemView.getContext().getString(R.string.opening) + ' ' + i + '%');
        // The unrounded value is sent, including negative ones; CurtainPositionConsumer later
        // scales it by the channel maximum.
        this.holder.valueSubject.onNext(Double.valueOf(d));
    }
}
