/*
 * Renders one user scenario cell in a RecyclerView list and wires up its touches. createViewHolder
 * inflates the cell, and bindViewHolder fills it from a ScenarioType.UserScenario using two
 * adapter-wide flags: selectionMode, which is fixed at construction, and editMode, which
 * setHighlighted switches. Each holder keeps a reference back to the adapter that made it and
 * caches view lookups by id, so rebinding a recycled holder skips findViewById. Touch handling
 * goes to listener objects that are built on every bind with the current holder and scenario.
 */
package app.scenario.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsUserScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.UserScenarioClickListener;

public final class UserScenarioAdapter extends BaseScenarioDelegate {

    public boolean editMode;
    public final boolean selectionMode;
    /**
     * Stored with an unchecked cast from the wildcard type. A Function2 that accepts supertypes of
     * DsUserScenario and Integer also accepts these exact types, so calls through this field stay
     * type-correct.
     */
    public final Function2<DsUserScenario, Integer, Unit> editScenario;

    public UserScenarioAdapter(ScenarioClickHandler clickListener,
                               Function2<? super DsUserScenario, ? super Integer, Unit> editScenario,
                               boolean selectionMode) {
        super(clickListener);
        this.editScenario = (Function2<DsUserScenario, Integer, Unit>) editScenario;
        this.selectionMode = selectionMode;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new UserScenarioViewHolder(parent);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * Highlight maps onto editMode, which is read only while binding, so cells already on screen
     * change only after they are bound again.
     */
    @Override
    public void setHighlighted(boolean highlight) {
        editMode = highlight;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // Both casts assume this delegate gets only its own holders and UserScenario items;
        // anything else throws ClassCastException.
        UserScenarioViewHolder userScenVH = (UserScenarioViewHolder) holder;
        ScenarioType.UserScenario scenario = (ScenarioType.UserScenario) item;

        // Add data to cell :
        View cellView = userScenVH.itemView;
        final boolean isShowOnDashboard = scenario.getUserScenario().getShowOnDashboard();

        // SelectedStatusIcon
        if (userScenVH.adapter.selectionMode) {
            ((AppCompatImageView) userScenVH.getCachedViewById(R.id.scenarioSelectedStatusIcon))
                    .setImageResource(isShowOnDashboard ? R.drawable.ic_selected :
                            R.drawable.ic_deselected);
        } else {
            // Outside selection mode the icon is hidden with INVISIBLE rather than GONE, so it
            // still keeps its space in the layout.
            ImageView scenarioSelectedStatusIcon =
                    (AppCompatImageView) userScenVH.getCachedViewById(R.id.scenarioSelectedStatusIcon);
            scenarioSelectedStatusIcon.setVisibility(View.INVISIBLE);
        }

        // EditIcon
        ImageView scenarioEditIcon = (AppCompatImageView) userScenVH.getCachedViewById(R.id.scenarioEditIcon);
        // The edit icon uses GONE, so outside edit mode it frees its space; it shows whenever
        // editMode is true at bind time.
        scenarioEditIcon.setVisibility(userScenVH.adapter.editMode ? View.VISIBLE : View.GONE);

        // ScenarioName
        TextView scenarioName = (AppCompatTextView) userScenVH.getCachedViewById(R.id.scenarioName);
        scenarioName.setText(scenario.getUserScenario().getName());

        // touchLayout follows the cell's enabled state, then is disabled in edit mode
        FrameLayout touchLayout = (MaterialCardView) userScenVH.getCachedViewById(R.id.touchLayout);
        touchLayout.setEnabled(cellView.isEnabled());
        touchLayout.setEnabled(!userScenVH.adapter.editMode);

        // Button Listener :

        touchLayout.setOnClickListener(new UserScenarioClickListener(0, cellView, userScenVH, scenario));
        touchLayout.setOnLongClickListener(new UserScenarioLongClickListener(cellView, userScenVH, scenario));
        scenarioEditIcon.setOnClickListener(new UserScenarioClickListener(1, cellView, userScenVH, scenario));
    }

    /** user scenario view holder */
    public final class UserScenarioViewHolder extends RecyclerView.ViewHolder {
        /** The enclosing UserScenarioAdapter, read by the listeners in unnamed/. */
        public final UserScenarioAdapter this$0 = UserScenarioAdapter.this;

        // The adapter that created this holder
        public final UserScenarioAdapter adapter = UserScenarioAdapter.this;

        public HashMap viewCache;

        // Looks up a view of the cell by id, caching the result
        public View getCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            // An id that findViewById cannot find is stored as null, which reads back as a miss,
            // so that id is searched again on every call.
            View view = (View) viewCache.get(id);
            if (view == null) {
                View root = itemView;
                if (root == null) {
                    return null;
                }
                view = root.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public UserScenarioViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_scenario_user, parent, false));
        }
    }
}
