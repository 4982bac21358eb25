/*
 * Validates the scenario name field as the user types and forwards each new value. Empty text
 * turns on the input layout's error; other text clears it. In both cases the text goes to the
 * delegate's onNameChanged.
 */
package app.ui.scenario.cell;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.AdjustScenarioNameViewType;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScenarioNameTextWatcher
        implements TextWatcher {
    /**
     * Provides cached view lookups and, through getDelegate, the onNameChanged callback.
     */
    public final AdjustScenarioNameDelegate.HeaderViewHolder holder;

    public ScenarioNameTextWatcher(AdjustScenarioNameDelegate.HeaderViewHolder headerViewHolder, AdjustScenarioNameViewType adjustScenarioNameViewType) {
        this.holder = headerViewHolder;
    }

    /**
     * Only onTextChanged does work.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty name shows an error on the input layout
        if (charSequence == null || charSequence.length() == 0) {
            // Null or zero-length text enables the error and shows the "you must enter scenario
            // name" message; any other text, even whitespace, clears it.
            TextInputLayout textInputLayout = (TextInputLayout) this.holder.findView(R.id.scenarioNameTextInputLayout);
            textInputLayout.setErrorEnabled(true);
            TextInputLayout textInputLayout2 = (TextInputLayout) this.holder.findView(R.id.scenarioNameTextInputLayout);
            View view = this.holder.itemView;
            textInputLayout2.setError(view.getContext().getString(R.string.you_must_enter_scenario_name));
        } else {
            TextInputLayout textInputLayout3 = (TextInputLayout) this.holder.findView(R.id.scenarioNameTextInputLayout);
            textInputLayout3.setErrorEnabled(false);
            TextInputLayout textInputLayout4 = (TextInputLayout) this.holder.findView(R.id.scenarioNameTextInputLayout);
            textInputLayout4.setError(null);
        }
        // The callback runs after the error state is updated, for empty text too; null text is
        // passed on as null.
        Function1<String, Unit> listener = this.holder.getDelegate().onNameChanged;
        if (listener != null) {
            listener.invoke(charSequence != null ? charSequence.toString() : null);
        }
    }
}
