/*
 * Drives a list cell with brightness-up, brightness-down and switch-off-lights controls for an ad
 * hoc scenario item. createViewHolder inflates the cell into a LightViewHolder that keeps a
 * reference to this delegate. bindViewHolder enables the three controls from the item view's own
 * enabled state and gives each an AdhocBrightnessClickListener built with a tag (0, 1 or 2), the
 * holder and the item. The static applyLightAction turns a chosen DsActionId.Light into a call of
 * executeScenario: it sets the action on the item's invokable scenario and passes the scenario,
 * the action and an empty completion function.
 */
package app.ui.scenario.cell;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocExecuteScenarioViewType;

import com.google.android.material.chip.Chip;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.AdhocBrightnessClickListener;

public final class AdhocLightControlDelegate
        implements ItemAdapterDelegate {
    /**
     * Receives the scenario with its action id already set, the light action that was chosen, and
     * a completion function; applyLightAction reads it through the holder's delegate reference.
     */
    public final Function3<DsApplicationScenario, DsActionId.Light, Function0<Unit>, Unit> executeScenario;

    public AdhocLightControlDelegate(Function3<? super DsApplicationScenario, ? super DsActionId.Light, ? super Function0<Unit>, Unit> executeScenario) {
        // The double cast only narrows the wildcard parameter type to the field's exact type; it
        // is unchecked and changes nothing at run time.
        this.executeScenario = (Function3<DsApplicationScenario, DsActionId.Light, Function0<Unit>, Unit>) (Function3) executeScenario;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
        // Both casts depend on the adapter pairing this delegate with holders it created and with
        // AdhocExecuteScenarioViewType items; any other type throws ClassCastException here.
        LightViewHolder lightViewHolder = (LightViewHolder) holder;
        AdhocExecuteScenarioViewType adhocExecuteScenarioViewType = (AdhocExecuteScenarioViewType) listItem;
        View view = lightViewHolder.itemView;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) lightViewHolder.findView(R.id.adjustBrightnessPlus);
        // The enabled state is copied from the item view, because setEnabled on this delegate
        // keeps nothing; a disabled item view disables all three controls.
        appCompatImageButton.setEnabled(view.isEnabled());
        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) lightViewHolder.findView(R.id.adjustBrightnessMinus);
        appCompatImageButton2.setEnabled(view.isEnabled());
        Chip chip = (Chip) lightViewHolder.findView(R.id.switchOffLightsChip);
        chip.setEnabled(view.isEnabled());
        ((AppCompatImageButton) lightViewHolder.findView(R.id.adjustBrightnessPlus)).setOnClickListener(new AdhocBrightnessClickListener(0, lightViewHolder, adhocExecuteScenarioViewType));
        ((AppCompatImageButton) lightViewHolder.findView(R.id.adjustBrightnessMinus)).setOnClickListener(new AdhocBrightnessClickListener(1, lightViewHolder, adhocExecuteScenarioViewType));
        ((Chip) lightViewHolder.findView(R.id.switchOffLightsChip)).setOnClickListener(new AdhocBrightnessClickListener(2, lightViewHolder, adhocExecuteScenarioViewType));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Passing this delegate lets the static holder class reach executeScenario without an
        // outer-instance reference.
        return new LightViewHolder(this, viewGroup);
    }

    /**
     * A no-op: this cell takes its enabled state from the item view at bind time.
     */
    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public void setHighlighted(boolean z) {
    }

    /**
     * Static nested class, so the delegate has to be passed in and stored explicitly.
     */
    public static final class LightViewHolder
            extends RecyclerView.ViewHolder {
        // The delegate that created this holder, for its callback
        private final AdhocLightControlDelegate delegate;

        // Views already looked up by id
        public HashMap viewCache;

        // Applies the light action to the item's scenario and hands it to the delegate's callback
        public static final void applyLightAction(LightViewHolder lightViewHolder, AdhocExecuteScenarioViewType adhocExecuteScenarioViewType, DsActionId.Light light) {
            // The action id is written onto the object returned by getInvokableScenario, and that
            // same object is what the callback receives.
            DsApplicationScenario invokableScenario = adhocExecuteScenarioViewType.getApplicationScenario().getInvokableScenario();
            // toApi converts the enum constant into the value setActionId accepts.
            invokableScenario.setActionId(light.toApi());
            Function3<DsApplicationScenario, DsActionId.Light, Function0<Unit>, Unit> callback = lightViewHolder.getDelegate().executeScenario;
            // With no callback set, the action id is still written onto the scenario but nothing
            // is executed.
            if (callback != null) {
                // EmptyLightCallback only returns Unit, so the completion function triggers
                // nothing further in this cell.
                callback.invoke(invokableScenario, light, EmptyLightCallback.INSTANCE);
            }
        }

        /**
         * Lazy per-holder lookup cache keyed by view id. For example, the first
         * findView(R.id.adjustBrightnessPlus) walks the item view and stores the result, and later
         * binds return the stored view. A null lookup result is stored as null, and the next call
         * searches again. It returns null only when itemView is null.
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

        public LightViewHolder(AdhocLightControlDelegate delegate, ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_adhoc_light_top_control, viewGroup, false));
            // Set after super because the ViewHolder constructor needs the inflated item view
            // first.
            this.delegate = delegate;
        }

        /**
         * Lets applyLightAction reach the outer delegate's callback.
         */
        private AdhocLightControlDelegate getDelegate() {
            return delegate;
        }
    }
}
