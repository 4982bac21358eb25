/*
 * Clears the scenario name field when the clear button is tapped. The change then goes through
 * ScenarioNameTextWatcher, which shows the empty-name error and reports the new text.
 */
package app.ui.scenario.cell;

import android.view.View;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.AdjustScenarioNameViewType;

import com.google.android.material.textfield.TextInputEditText;

public final class ClearScenarioNameListener
        implements View.OnClickListener {
    /**
     * The holder whose cached name field is cleared.
     */
    public final AdjustScenarioNameDelegate.HeaderViewHolder holder;

    public ClearScenarioNameListener(AdjustScenarioNameDelegate.HeaderViewHolder headerViewHolder, AdjustScenarioNameViewType adjustScenarioNameViewType) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText textInputEditText = (TextInputEditText) this.holder.findView(R.id.scenarioNameEditText);
        // Clearing the text fires the attached watcher's empty branch, so the error shows and
        // onNameChanged receives the empty text.
        textInputEditText.setText("");
    }
}
