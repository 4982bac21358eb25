/*
 * Keeps a shade cell's louvre drawing and blade-angle label in step with the angle slider, and
 * forwards moves made by the user to the holder's angleChanges subject.
 */
package app.device.cell;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ProxyHelper;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar;
import ch.galterel.androidenduser.common.ui.shades.LouvreView;

public final class ShadeAngleListener implements SectionSeekBar.OnProgressChangedListener {

    public final ShadesAdapter.ShadeViewHolder holder;

    public ShadeAngleListener(ShadesAdapter.ShadeViewHolder holder) {
        this.holder = holder;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onProgressChanged(int value, boolean byUser) {
        // Slider values are percents: 30 gives angle 0.3, the louvre view receives 1.0 - 0.3 =
        // 0.7, and the label reads the angle string, a space and 30%.
        double angle = value / 100.0;
        ((LouvreView) holder.findCachedView(R.id.shadesView)).setShadeAngleWithCallback(1.0 - angle, true);
        AppCompatTextView bladeAngle = (AppCompatTextView) holder.findCachedView(R.id.bladeAngle);
        StringBuilder builder = ProxyHelper.newStringBuilder(bladeAngle, "bladeAngle");
        bladeAngle.setText(builder.append(holder.itemView.getContext().getString(R.string.angle))
                .append(' ').append(value).append('%').toString());
        // Only user drags feed angleChanges, so values set in code never reach the debounced
        // consumer subscribed in bind.
        if (byUser) {
            holder.angleChanges.onNext(angle);
        }
    }
}
