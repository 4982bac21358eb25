package app.shade.state;

import android.view.View;

import m0.h.a.a;

public final class FabSheetBehavior<FAB extends View> extends a<FAB> {

	/**
	 * Holds no state of its own; all views and offsets go unchanged to the base class.
	 */
	public FabSheetBehavior(FAB fab, View sheet, View overlay, int topOffset, int bottomOffset) {
		super(fab, sheet, overlay, topOffset, bottomOffset);
	}

	// Calls d(0, 0) before delegating to the base implementation.
	@Override
	public void c(m0.h.a.e.a bottomSheetState) {
		d(0f, 0f);
		super.c(bottomSheetState);
	}
}
