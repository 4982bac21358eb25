package app.shade.state;

import android.view.View;

import com.gordonwong.materialsheetfab.AnimatedFab;
import com.gordonwong.materialsheetfab.MaterialSheetFab;
import com.gordonwong.materialsheetfab.animations.AnimationListener;

public final class FabSheetBehavior<FAB extends View & AnimatedFab> extends MaterialSheetFab<FAB> {

	/**
	 * Holds no state of its own; all views and colours go unchanged to the base class.
	 */
	public FabSheetBehavior(FAB fab, View sheet, View overlay, int sheetColor, int fabColor) {
		super(fab, sheet, overlay, sheetColor, fabColor);
	}

	// Calls showFab(0, 0) before delegating to the base implementation.
	@Override
	protected void hideSheet(AnimationListener endListener) {
		showFab(0f, 0f);
		super.hideSheet(endListener);
	}
}
