package app.scenario.light.edit.capability;

import android.view.View;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.colorpicker.ui.ColorWheelView;
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailColorCapabilityFragment;
import ch.galterel.androidenduser.model.user.UsedColor;

/**
 * Applies a saved colour preset to the colour fragment when its item is clicked.
 */
public final class ColorPresetClickListener implements View.OnClickListener {
    public final UsedColor color;
    public final LightDetailColorCapabilityFragment.UsedColorAdapter listener;

    /**
     * The int argument is not kept.
     */
    public ColorPresetClickListener(UsedColor usedColor, LightDetailColorCapabilityFragment.UsedColorAdapter usedColorAdapter, int i) {
        this.color = usedColor;
        this.listener = usedColorAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Colour and brightness are stored on the fragment first, because every step below reads
        // them back from there.
        this.listener.this$0.color = this.color.getColor();
        // Brightness is truncated, so 42.9 becomes 42.
        this.listener.this$0.brightness = (int) this.color.getBrightness();
        SectionSeekBar seekBar = (SectionSeekBar) this.listener.this$0.findCachedView(R.id.intensitySliderSeekBar);
        seekBar.setProgress(this.listener.this$0.brightness);
        seekBar.setColor(this.listener.this$0.color);
        LightDetailColorCapabilityFragment fragment = this.listener.this$0;
        fragment.updateIntensityText(fragment.brightness);
        LightDetailColorCapabilityFragment lightDetailColorCapabilityFragment = this.listener.this$0;
        lightDetailColorCapabilityFragment.applyColorAtBrightness(lightDetailColorCapabilityFragment.color, lightDetailColorCapabilityFragment.brightness);
        ((ColorWheelView) this.listener.this$0.findCachedView(R.id.colorPickerView)).setCurrentColor(this.listener.this$0.color);
        // The update is sent last, after the slider, label and wheel already show the new values.
        LightDetailColorCapabilityFragment.sendColorUpdate(this.listener.this$0);
    }
}
