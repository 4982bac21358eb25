/*
 * Focuses a view and asks the input method manager to show the soft keyboard for it, packaged as a
 * Runnable that can be posted.
 */
package app.ui.support;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Focus comes first because showSoftInput acts on the view that has input focus.
        view.requestFocus();
        Object systemService = view.getContext().getSystemService("input_method");
        if (!(systemService instanceof InputMethodManager)) {
            systemService = null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT; when the service is missing or not an
            // InputMethodManager, no keyboard is requested.
            inputMethodManager.showSoftInput(view, 1);
        }
    }
}
