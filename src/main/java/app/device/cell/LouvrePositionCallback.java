/*
 * Handles each position the LouvreView reports during a drag: it rewrites the cell's opening label
 * right away and then feeds the raw position into the holder's positionSubject. There the 400 ms
 * debounce decides which value LouvrePositionSubscriber gets, so the label follows every move
 * while the device sees only settled positions.
 */
package app.device.cell;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.DeviceType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LouvrePositionCallback extends Lambda implements Function1 {

    public final LouvreDelegate.LouvreViewHolder viewHolder;

    public LouvrePositionCallback(LouvreDelegate.LouvreViewHolder viewHolder, DeviceType.LouvreDevice device) {
        super(1);
        this.viewHolder = viewHolder;
    }

    // Shows the opening as the inverse of the position and passes the position on.
    @Override
    public Object invoke(Object i) {
        // The view reports a fraction; e.g. 0.25 gives round((1 − 0.25) × 100) = 75, so the label
        // reads the opening text, a space and 75%.
        double d = ((Number) i).doubleValue();
        AppCompatTextView shadePosition = (AppCompatTextView) this.viewHolder.findCachedView(R.id.shadePosition);
        StringBuilder buider = new StringBuilder();
        View itemView = this.viewHolder.itemView;
        Context context = itemView.getContext();
        buider.append(context.getString(R.string.opening))
                .append(' ')
                .append(d >= 0 ? (int) Math.round(((1 - d) * 100D)) : -1)
                .append('%');
        shadePosition.setText(buider.toString());
        // Pushed after the label update and never filtered here; the lock is checked only once the
        // value reaches the subscriber.
        this.viewHolder.positionSubject.onNext(d);
        return Unit.INSTANCE;
    }
}
