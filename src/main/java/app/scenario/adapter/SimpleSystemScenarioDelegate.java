package app.scenario.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ListItem;
import app.scenario.ScenarioApplier;
import app.shade.state.ProxyHelper;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

/**
 * Binds simple system scenario cards with an action title and icon; setHighlighted switches
 * whether the cards are disabled.
 */
public final class SimpleSystemScenarioDelegate extends BaseScenarioDelegate {
    /**
     * Read only while binding, so rows on screen change once they are bound again.
     */
    public boolean disabled;

    public final class SimpleSystemViewHolder extends RecyclerView.ViewHolder {
        // Owning delegate, read by the item listeners.
        public final SimpleSystemScenarioDelegate delegate;
        public HashMap viewCache;

        public SimpleSystemViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_scenario_simple_system, viewGroup, false));
            this.delegate = SimpleSystemScenarioDelegate.this;
        }

        // Looks a view up in the item view once and caches it by id.
        public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }
            View view = (View) viewCache.get(Integer.valueOf(id));
            // A null entry counts as a miss, so an id absent from the layout is searched again on
            // every call.
            if (view == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    return null;
                }
                view = itemView.findViewById(id);
                viewCache.put(Integer.valueOf(id), view);
            }
            return view;
        }
    }

    public SimpleSystemScenarioDelegate(BaseScenarioDelegate.ScenarioClickHandler scenarioClickHandler) {
        super(scenarioClickHandler);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new SimpleSystemViewHolder(viewGroup);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
        ScenarioType.SimpleSystemScenario simpleSystemScenario = null;
        // A holder or item of another type leaves the row unbound.
        SimpleSystemViewHolder simpleSystemViewHolder = (SimpleSystemViewHolder) (!(holder instanceof SimpleSystemViewHolder) ? null : holder);
        if (simpleSystemViewHolder != null) {
            if (listItem instanceof ScenarioType.SimpleSystemScenario) {
                simpleSystemScenario = (ScenarioType.SimpleSystemScenario) listItem;
            }
            ScenarioType.SimpleSystemScenario simpleSystemScenario2 = simpleSystemScenario;
            View view = simpleSystemViewHolder.itemView;
            if (simpleSystemScenario2 != null) {
                ScenarioApplier scenarioApplier = ScenarioApplier.INSTANCE;
                Integer actionTitleResId = scenarioApplier.getActionTitleResId(simpleSystemScenario2.getScenario());
                AppCompatTextView appCompatTextView = (AppCompatTextView) simpleSystemViewHolder.findCachedView(R.id.simpleScenarioName);
                // Without a title resource the name becomes empty, which still overwrites any
                // earlier text on the view.
                appCompatTextView.setText(actionTitleResId != null ? view.getContext().getString(actionTitleResId.intValue()) : "");
                // A missing icon falls back to ic_empty_icon.
                Integer scenarioIcon = scenarioApplier.getScenarioIcon(simpleSystemScenario2.getScenario(), null, null, true, null);
                ((AppCompatImageView) simpleSystemViewHolder.findCachedView(R.id.simpleScenarioIcon)).setImageResource(scenarioIcon != null ? scenarioIcon.intValue() : R.drawable.ic_empty_icon);
                MaterialCardView materialCardView = (MaterialCardView) simpleSystemViewHolder.findCachedView(R.id.simpleScenarioTouchLayout);
                materialCardView.setEnabled(view.isEnabled());
                MaterialCardView materialCardView2 = (MaterialCardView) simpleSystemViewHolder.findCachedView(R.id.simpleScenarioTouchLayout);
                // This call overrides the one above, so the card is enabled only while the
                // delegate is not disabled. Tap and long-press listeners are replaced on each
                // bind.
                materialCardView2.setEnabled(!simpleSystemViewHolder.delegate.disabled);
                ((MaterialCardView) simpleSystemViewHolder.findCachedView(R.id.simpleScenarioTouchLayout)).setOnClickListener(new SimpleSystemClickListener(view, simpleSystemViewHolder, simpleSystemScenario2));
                ((MaterialCardView) simpleSystemViewHolder.findCachedView(R.id.simpleScenarioTouchLayout)).setOnLongClickListener(new SimpleSystemLongClickListener(view, simpleSystemViewHolder, simpleSystemScenario2));
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // true disables the cards from their next bind onward.
        this.disabled = highlighted;
    }
}
