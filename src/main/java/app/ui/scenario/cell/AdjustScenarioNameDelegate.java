/*
 * Binds the header cell of a scenario editor: an editable scenario name with a clear button and
 * separator, plus a room name label. The delegate's highlighted flag, set through setHighlighted,
 * decides at bind time whether the separator and clear button show. The edit field's enabled state
 * is set several times in one bind, and the last write wins. Each bind replaces the holder's
 * ScenarioNameTextWatcher, which reports every text change to onNameChanged.
 * ClearScenarioNameListener empties the field, so it goes through the same watcher.
 */
package app.ui.scenario.cell;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ui.AdjustScenarioNameViewType;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdjustScenarioNameDelegate
        implements ItemAdapterDelegate {
    /**
     * Written by setHighlighted and read only during bindViewHolder, so views change on the next
     * bind.
     */
    public boolean highlighted;
    /**
     * Called by ScenarioNameTextWatcher with the field text after each change, including changes
     * made by setText during bind.
     */
    public final Function1<String, Unit> onNameChanged;
    /**
     * Queried on every bind; a true result moves focus to the name field.
     */
    public final Function0<Boolean> shouldRequestFocus;

    public AdjustScenarioNameDelegate(Function1<? super String, Unit> onNameChanged, Function0<Boolean> shouldRequestFocus) {
        // Unchecked cast from the wildcard parameter type; it has no run-time effect.
        this.onNameChanged = (Function1<String, Unit>) onNameChanged;
        this.shouldRequestFocus = shouldRequestFocus;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
        // Assumes a HeaderViewHolder and an AdjustScenarioNameViewType; other types throw
        // ClassCastException.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        AdjustScenarioNameViewType adjustScenarioNameViewType = (AdjustScenarioNameViewType) listItem;
        View view = headerViewHolder.itemView;
        TextInputEditText textInputEditText = (TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText);
        // This enabled value is overwritten a few lines below by the item view's state, and again
        // by the area check when a scenario is present.
        textInputEditText.setEnabled(headerViewHolder.getDelegate().highlighted);
        View findView = headerViewHolder.findView(R.id.scenarioNameSeparator);
        // 0 and 8 are View.VISIBLE and View.GONE: highlighted shows the separator, and not
        // highlighted removes it from layout.
        findView.setVisibility(headerViewHolder.getDelegate().highlighted ? 0 : 8);
        AppCompatImageView appCompatImageView = (AppCompatImageView) headerViewHolder.findView(R.id.scenarioNameClearButton);
        appCompatImageView.setVisibility(headerViewHolder.getDelegate().highlighted ? 0 : 8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) headerViewHolder.findView(R.id.scenarioNameClearButton);
        // The clear button's visibility follows highlighted, while its enabled state follows the
        // item view.
        appCompatImageView2.setEnabled(view.isEnabled());
        TextInputEditText textInputEditText2 = (TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText);
        // For example, with highlighted false and an enabled item view, the field ends up enabled
        // here.
        textInputEditText2.setEnabled(view.isEnabled());
        ((AppCompatImageView) headerViewHolder.findView(R.id.scenarioNameClearButton)).setOnClickListener(new ClearScenarioNameListener(headerViewHolder, adjustScenarioNameViewType));
        // Null-safe check; without a focus function the field never requests focus on bind.
        Function0<Boolean> focusCheck = headerViewHolder.getDelegate().shouldRequestFocus;
        if (focusCheck != null && focusCheck.invoke().booleanValue()) {
            ((TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText)).requestFocus();
        }
        // Holders are reused, so the previous bind's watcher is removed first. Otherwise old
        // watchers would keep firing and onNameChanged would run once per stale watcher.
        if (headerViewHolder.nameWatcher != null) {
            textInputEditText.removeTextChangedListener(headerViewHolder.nameWatcher);
        }
        // The watcher is attached before setText below, so setting the bound name fires it once
        // and reports that name to onNameChanged.
        headerViewHolder.nameWatcher = new ScenarioNameTextWatcher(headerViewHolder, adjustScenarioNameViewType);
        ((TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText)).addTextChangedListener(headerViewHolder.nameWatcher);
        // Without an application scenario the whole name container is hidden, and the name field
        // is left as it was.
        if (adjustScenarioNameViewType.getApplicationScenario() != null) {
            RelativeLayout relativeLayout = (RelativeLayout) headerViewHolder.findView(R.id.scenarioNameContainer);
            // 0 is View.VISIBLE.
            relativeLayout.setVisibility(0);
            // Area scenarios show a fixed, non-editable name
            if (adjustScenarioNameViewType.getArea() == null) {
                ((TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText)).setText(adjustScenarioNameViewType.getApplicationScenario().getName());
            } else {
                ((TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText)).setText(view.getContext().getString(R.string.area, new Object[]{adjustScenarioNameViewType.getArea().getAreaNumber()}));
            }
            // An area item shows the area-number string and can be neither clicked nor edited;
            // without an area, the name is editable.
            TextInputEditText textInputEditText3 = (TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText);
            textInputEditText3.setClickable(adjustScenarioNameViewType.getArea() == null);
            TextInputEditText textInputEditText4 = (TextInputEditText) headerViewHolder.findView(R.id.scenarioNameEditText);
            textInputEditText4.setEnabled(adjustScenarioNameViewType.getArea() == null);
        } else {
            // 8 is View.GONE, so the container takes no space.
            RelativeLayout relativeLayout2 = (RelativeLayout) headerViewHolder.findView(R.id.scenarioNameContainer);
            relativeLayout2.setVisibility(8);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) headerViewHolder.findView(R.id.roomNameTextView);
        DsZone zone = adjustScenarioNameViewType.getZone();
        // With no zone, the label gets null text and shows nothing.
        appCompatTextView.setText(zone != null ? zone.getName() : null);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // HeaderViewHolder is an inner class, so it is bound to this delegate implicitly and needs
        // no reference passed in.
        return new HeaderViewHolder(viewGroup);
    }

    /**
     * A no-op; the cell reads enabled from the item view at bind time.
     */
    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Non-static inner class, so each holder reads highlighted, shouldRequestFocus and
     * onNameChanged from the delegate that created it.
     */
    public final class HeaderViewHolder
            extends RecyclerView.ViewHolder {
        // Views already looked up by id
        public HashMap viewCache;
        // Name watcher added at the last bind
        TextWatcher nameWatcher;

        AdjustScenarioNameDelegate getDelegate() {
            return AdjustScenarioNameDelegate.this;
        }

        /**
         * Lazy id-to-view cache. The first lookup searches itemView and stores the result, and
         * later lookups for the same id reuse it. A null result is stored and looked up again next
         * time. It returns null when itemView is null.
         */
        public View findView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View view2 = this.itemView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }

        public HeaderViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_adjust_scenario_header, viewGroup, false));
        }
    }
}
