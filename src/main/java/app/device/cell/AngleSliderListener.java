/*
 * Reacts to moves of a blind's angle slider. It turns the progress into a fraction by dividing by
 * 100 and draws the blade at the inverted fraction. It then rewrites the angle label and, for
 * moves made by the user, pushes the fraction onto the holder's blade angle subject, which
 * bindViewHolder subscribes to with a debounce.
 */
package app.device.cell;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.shades.ShadesView;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar;
import ch.galterel.androidenduser.common.ui.shades.InternalBlindsView;

public final class AngleSliderListener implements SectionSeekBar.OnProgressChangedListener {
    public final InternalBlindDelegate.BladeViewHolder viewHolder;

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        ShadesView internalBlindsView = (InternalBlindsView) viewHolder.findCachedView(R.id.shadesView);
        double d = (double) progress / (double) 100;
        // Example: progress 30 gives d = 0.3, so the shade view is set to 0.7 while the subject
        // receives 0.3.
        internalBlindsView.setShadeAngleWithCallback(1 - d, true);

        AppCompatTextView bladeAngle = (AppCompatTextView) viewHolder.findCachedView(R.id.bladeAngle);
        StringBuilder builder = ProxyHelper.newStringBuilder(bladeAngle, "bladeAngle");
        View itemView = viewHolder.itemView;

        bladeAngle.setText(builder.append(itemView.getContext().getString(R.string.angle)).append(' ').append(progress).append('%').toString());
        // Changes not made by the user only redraw the view and label and never reach the subject.
        if (fromUser)
            viewHolder.bladeAngleSubject.onNext(d);
    }

    public AngleSliderListener(InternalBlindDelegate.BladeViewHolder vh) {
        this.viewHolder = vh;
    }
}
