/*
 * Reacts to the ad hoc power switch being toggled. It pushes 1.0 for on or 0.0 for off into the
 * holder's valueSubject, where the debounced subscription from bind picks it up, and updates the
 * On/Off label at once.
 */
package app.device.cell;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ch.galterel.androidenduser.R;

public final class AdhocSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AdhocPowerAdapter.AdhocPowerViewHolder holder;

    public AdhocSwitchListener(AdhocPowerAdapter.AdhocPowerViewHolder adhocPowerViewHolder) {
        this.holder = adhocPowerViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // AdhocPowerConsumer later multiplies this 1 or 0 by the channel's maximum.
        this.holder.valueSubject.onNext(isChecked ? 1.0f : 0.0f);
        // The label changes right away, while the device change waits for the 400 ms debounce.
        TextView deviceStatusTextView = (AppCompatTextView) this.holder.findCachedView(R.id.deviceStatusTextView);
        deviceStatusTextView.setText(isChecked ? this.holder.itemView.getContext().getString(R.string.state_on) : this.holder.itemView.getContext().getString(R.string.state_off));
    }
}
