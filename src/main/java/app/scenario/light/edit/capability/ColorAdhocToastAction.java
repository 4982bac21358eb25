/*
 * Zero-argument callback for the color capability screen that shows the adhoc_device_active
 * message as a short toast.
 */
package app.scenario.light.edit.capability;

import android.view.View;
import android.widget.Toast;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailColorCapabilityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorAdhocToastAction extends Lambda<Unit> implements Function0<Unit> {
    public final LightDetailColorCapabilityFragment fragment;
    public final View view;

    public ColorAdhocToastAction(LightDetailColorCapabilityFragment lightDetailColorCapabilityFragment, View view) {
        super(0);
        this.fragment = lightDetailColorCapabilityFragment;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The toast takes its context from the view and its text from the fragment's resources;
        // duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.view.getContext(), this.fragment.getString(R.string.adhoc_device_active), 0).show();
        return Unit.INSTANCE;
    }
}
