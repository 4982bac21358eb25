/*
 * Keeps a light cell's intensity label in step with its seek bar and forwards changes made by the
 * user to the holder's intensityChanges stream.
 */
package app.device.cell;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar;

public final class IntensityChangeListener implements SectionSeekBar.OnProgressChangedListener {
    public final LightBrightnessAdapter.LightViewHolder owner;

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        TextView lightIntensityTextView = (AppCompatTextView) owner.findCachedView(R.id.lightIntensityTextView);

        View itemView = owner.itemView;

        // The label uses the progress read back from the seek bar view, not the callback argument,
        // as the single format argument of R.string.percentage.
        Object[] objArr = new Object[]{((SectionSeekBar) owner.findCachedView(R.id.intensitySliderSeekBar)).getProgress()};
        lightIntensityTextView.setText(itemView.getContext().getString(R.string.percentage, objArr));

        // Changes not made by the user only update the label, so setting the bar from code emits
        // no new intensity.
        if (fromUser)
            owner.intensityChanges.onNext(progress);
    }

    public IntensityChangeListener(LightBrightnessAdapter.LightViewHolder owner) {
        this.owner = owner;
    }
}
