/*
 * Drives a list cell with four shade controls for an ad hoc scenario item: step down, step up,
 * move up and move down. The delegate keeps an enabled flag that setEnabled updates and
 * bindViewHolder copies onto all four buttons. Each button also gets a BlindActionClickListener
 * built with a tag (0 to 3), the holder and the item. The static applyBlindAction sets the chosen
 * DsActionId.Blind on the item's invokable scenario and hands the scenario, the action and an
 * empty completion function to executeScenario.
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

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.BlindActionClickListener;

public final class AdhocShadesControlDelegate
        implements ItemAdapterDelegate {
    /**
     * Receives the scenario with its action id set, the chosen blind action, and a completion
     * function; it is reached from applyBlindAction through the holder.
     */
    public final Function3<DsApplicationScenario, DsActionId.Blind, Function0<Unit>, Unit> executeScenario;
    /**
     * Starts true. It is read only in bindViewHolder, so a change reaches the buttons only when
     * holders are bound again.
     */
    public boolean enabled;

    public AdhocShadesControlDelegate(Function3<? super DsApplicationScenario, ? super DsActionId.Blind, ? super Function0<Unit>, Unit> executeScenario) {
        // Unchecked cast from the wildcard parameter type to the field's exact type; it has no
        // run-time effect.
        this.executeScenario = (Function3<DsApplicationScenario, DsActionId.Blind, Function0<Unit>, Unit>) (Function3) executeScenario;
        this.enabled = true;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
        // Assumes holders created by this delegate and items of type AdhocExecuteScenarioViewType;
        // anything else throws ClassCastException.
        BlindViewHolder blindViewHolder = (BlindViewHolder) holder;
        AdhocExecuteScenarioViewType adhocExecuteScenarioViewType = (AdhocExecuteScenarioViewType) listItem;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) blindViewHolder.findView(R.id.stepDown);
        // Unlike the light cell, the enabled state comes from the delegate's flag and not from the
        // item view.
        appCompatImageButton.setEnabled(blindViewHolder.getDelegate().enabled);
        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) blindViewHolder.findView(R.id.stepUp);
        appCompatImageButton2.setEnabled(blindViewHolder.getDelegate().enabled);
        AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) blindViewHolder.findView(R.id.moveUp);
        appCompatImageButton3.setEnabled(blindViewHolder.getDelegate().enabled);
        AppCompatImageButton appCompatImageButton4 = (AppCompatImageButton) blindViewHolder.findView(R.id.moveDown);
        appCompatImageButton4.setEnabled(blindViewHolder.getDelegate().enabled);
        ((AppCompatImageButton) blindViewHolder.findView(R.id.stepDown)).setOnClickListener(new BlindActionClickListener(0, blindViewHolder, adhocExecuteScenarioViewType));
        ((AppCompatImageButton) blindViewHolder.findView(R.id.stepUp)).setOnClickListener(new BlindActionClickListener(1, blindViewHolder, adhocExecuteScenarioViewType));
        ((AppCompatImageButton) blindViewHolder.findView(R.id.moveUp)).setOnClickListener(new BlindActionClickListener(2, blindViewHolder, adhocExecuteScenarioViewType));
        ((AppCompatImageButton) blindViewHolder.findView(R.id.moveDown)).setOnClickListener(new BlindActionClickListener(3, blindViewHolder, adhocExecuteScenarioViewType));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // The holder stores this delegate so the static applyBlindAction can read executeScenario
        // and bind can read enabled.
        return new BlindViewHolder(this, viewGroup);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only stored here; bound views are not updated until the next bindViewHolder.
        this.enabled = enabled;
    }

    @Override
    public void setHighlighted(boolean z) {
    }

    /**
     * Static nested class; the delegate reference is passed in and stored because there is no
     * outer instance.
     */
    public static final class BlindViewHolder
            extends RecyclerView.ViewHolder {
        // The delegate that created this holder, for its callback
        private final AdhocShadesControlDelegate delegate;

        // Views already looked up by id
        public HashMap viewCache;

        // Applies the blind action to the item's scenario and hands it to the delegate's callback
        public static final void applyBlindAction(BlindViewHolder blindViewHolder, AdhocExecuteScenarioViewType adhocExecuteScenarioViewType, DsActionId.Blind blind) {
            // The action id is written onto the object returned by getInvokableScenario, and that
            // object is then passed to the callback.
            DsApplicationScenario invokableScenario = adhocExecuteScenarioViewType.getApplicationScenario().getInvokableScenario();
            invokableScenario.setActionId(blind.toApi());
            Function3<DsApplicationScenario, DsActionId.Blind, Function0<Unit>, Unit> callback = blindViewHolder.getDelegate().executeScenario;
            // If no callback is set, the scenario keeps its new action id but nothing is executed.
            if (callback != null) {
                // EmptyBlindCallback returns Unit, so completion does nothing here.
                callback.invoke(invokableScenario, blind, EmptyBlindCallback.INSTANCE);
            }
        }

        /**
         * Lazy id-to-view cache. The first lookup for an id searches itemView and stores the
         * result, and later lookups reuse it. A null result is stored as null and causes a new
         * search next time.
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

        public BlindViewHolder(AdhocShadesControlDelegate delegate, ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_adhoc_shades_top_control, viewGroup, false));
            // Assigned after super, which must run first to receive the inflated item view.
            this.delegate = delegate;
        }

        /**
         * Lets applyBlindAction reach the outer delegate's callback.
         */
        private AdhocShadesControlDelegate getDelegate() {
            return delegate;
        }
    }
}
