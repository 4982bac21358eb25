/*
 * Handles each level the SunblindView reports during a drag: it rewrites the opening label at once
 * and then pushes the raw level into the holder's positionSubject. The 400 ms debounce there
 * decides what reaches SunblindPositionSubscriber, so the text tracks every move while the device
 * only gets the settled value.
 */
package app.device.cell;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ch.galterel.androidenduser.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SunblindPositionCallback extends Lambda implements Function1 {

    public final SunblindDelegate.SunblindViewHolder viewHolder;

    public SunblindPositionCallback(SunblindDelegate.SunblindViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        double d = ((Number) obj).doubleValue();
        int percent;
        if (d >= 0) {
            // The fraction maps directly, with no inversion: 0.42 gives round(42.0) = 42, shown
            // after the opening text and a space as 42%.
            percent = (int) Math.round(100 * d);
        } else {
            percent = -1;
        }
        AppCompatTextView shadePosition = (AppCompatTextView) this.viewHolder.findCachedView(R.id.shadePosition);
        StringBuilder builder = new StringBuilder();
        View itemView = this.viewHolder.itemView;
        Context context = itemView.getContext();
        builder
                .append(context.getString(R.string.opening))
                .append(' ')
                .append(percent)
                .append('%');
        String percentText = builder.toString();
        shadePosition.setText(percentText);
        // Emitted after the label update with no filtering; the lock is checked only in the
        // subscriber.
        this.viewHolder.positionSubject.onNext(d);
        return Unit.INSTANCE;
    }
}
