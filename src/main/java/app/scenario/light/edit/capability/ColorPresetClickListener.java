/*
 * Click handler for a saved color preset. It copies the preset's color and brightness into the
 * color fragment, brings the intensity slider, intensity text, applied color and color wheel in
 * line with them, then sends the color update.
 */
package app.scenario.light.edit.capability;

import android.view.View;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.colorpicker.ui.ColorWheelView;
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailColorCapabilityFragment;
import ch.galterel.androidenduser.model.user.UsedColor;

public final class ColorPresetClickListener implements View.OnClickListener {
    public final UsedColor color;
    public final LightDetailColorCapabilityFragment fragment;

    public ColorPresetClickListener(UsedColor usedColor, LightDetailColorCapabilityFragment fragment, int i) {
        this.color = usedColor;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fragment state is set first so every later step reads the new values back through the
        // fragment's getters.
        this.fragment.setColor(this.color.getColor());
        // The cast to int drops any fraction, so a brightness of 42.7 becomes 42.
        this.fragment.setBrightness((int) this.color.getBrightness());
        // requireView throws if the fragment has no view, so clicks must arrive while the view
        // exists.
        SectionSeekBar seekBar = (SectionSeekBar) this.fragment.requireView().findViewById(R.id.intensitySliderSeekBar);
        seekBar.setProgress(this.fragment.getBrightness());
        seekBar.setColor(this.fragment.getColor());
        LightDetailColorCapabilityFragment fragment = this.fragment;
        fragment.updateIntensityText(fragment.getBrightness());
        fragment.applyColorAtBrightness(fragment.getColor(), fragment.getBrightness());
        ((ColorWheelView) this.fragment.requireView().findViewById(R.id.colorPickerView)).setCurrentColor(this.fragment.getColor());
        LightDetailColorCapabilityFragment.Companion.sendColorUpdate(this.fragment);
    }
}
