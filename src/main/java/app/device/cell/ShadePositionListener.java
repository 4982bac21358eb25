/*
 * Handles positions reported by a shade's louvre view: it rewrites the opening label and pushes
 * each position into the holder's shadePositionChanges subject.
 */
package app.device.cell;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ProxyHelper;
import ch.galterel.androidenduser.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadePositionListener extends Lambda<Unit> implements Function1<Double, Unit> {

    public final ShadesAdapter.ShadeViewHolder holder;

    public ShadePositionListener(ShadesAdapter.ShadeViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Unit invoke(Double position) {
        final double value = position.doubleValue();
        AppCompatTextView shadePosition = (AppCompatTextView) holder.findCachedView(R.id.shadePosition);
        StringBuilder builder = ProxyHelper.newStringBuilder(shadePosition, "shadePosition");
        // The label shows the inverse percent, so position 0.25 becomes round(0.75 * 100) = 75%;
        // any negative position shows -1%.
        shadePosition.setText(builder.append(holder.itemView.getContext().getString(R.string.opening))
                .append(' ').append(value >= 0 ? (int) Math.round((1.0 - value) * 100) : -1).append('%')
                .toString());
        // Every call emits, with no check for user input, so each reported position enters the 400
        // ms debounce that bind sets up.
        holder.shadePositionChanges.onNext(value);
        return Unit.INSTANCE;
    }
}
