/*
 * Binds a container row that holds a nested list of alarm rows. Every OverviewViewHolder this
 * delegate creates points its nested list at the same innerAdapter and the same RecycledViewPool.
 * Binding pushes the container's alarms into that shared adapter. It also attaches
 * RefreshClickListener instances to the row and to its learn-more button.
 */
package alarm.ui.adapter;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.recyclerview.TouchIngoreRecyclerView;
import ch.galterel.androidenduser.model.ui.AlarmViewType;

import java.util.HashMap;

import androidx.recyclerview.widget.SimpleItemAnimator;

import kotlin.jvm.internal.Intrinsics;

import app.util.ProxyHelper;
import unnamed.RefreshClickListener;

public final class AlarmOverviewDelegate implements ItemAdapterDelegate {

    public final Function0<Unit> learnMoreListener;

    /**
     * Created once per delegate and set on every nested list, so inner row views can be recycled
     * across container holders.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    /**
     * One instance for all holders. Updating it in bindViewHolder changes the rows shown by every
     * container bound by this delegate.
     */
    public final ItemAdapter innerAdapter;

    @Override
    public void setHighlighted(boolean highlighted) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public final class OverviewViewHolder extends RecyclerView.ViewHolder {

        /**
         * Outer delegate reference, reachable by listeners that are handed this holder.
         */
        public final AlarmOverviewDelegate this$0 = AlarmOverviewDelegate.this;

        /**
         * Lazily created id-to-view map used by findCachedView.
         */
        public HashMap viewCache;

        public OverviewViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_alarm_overview_container, parent, false));
            // The view with this id must be a TouchIngoreRecyclerView, or the cast throws
            // ClassCastException.
            RecyclerView clusterRowsContainer = (TouchIngoreRecyclerView) findCachedView(R.id.alarmRowContainer);
            Context context = getItemView().getContext();
            clusterRowsContainer.setLayoutManager(new LinearLayoutManager(context));
            clusterRowsContainer.setAdapter(AlarmOverviewDelegate.this.innerAdapter);
            clusterRowsContainer.setRecycledViewPool(AlarmOverviewDelegate.this.viewPool);

            RecyclerView.ItemAnimator itemAnimator = clusterRowsContainer.getItemAnimator();
            // Only a SimpleItemAnimator is adjusted. Any other animator, or none, is left as it
            // is.
            if (!(itemAnimator instanceof SimpleItemAnimator)){
                itemAnimator = null;
            }

            SimpleItemAnimator animator = (SimpleItemAnimator) itemAnimator;
            if (animator != null){
                // With change animations off, an updated inner row is rebound in place instead of
                // cross-fading between old and new views.
                animator.setSupportsChangeAnimations(false);
            }

        }

        /**
         * Same caching as the other holders, minus the null check on the item view. A null lookup
         * result is stored but re-searched on each call.
         */
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            View view = (View) this.viewCache.get(i);
            if (view != null) {
                return view;
            }
            View findViewById = getItemView().findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }

        /**
         * Returns itemView after a Kotlin non-null check, which throws if it is null.
         */
        public View getItemView() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            return view;
        }

    }

    public AlarmOverviewDelegate(ItemAdapter innerRowAdapter, Function0<Unit> clickListener) {
        // Both checks fail fast on null, so the delegate never holds a null adapter or listener.
        Intrinsics.checkNotNullParameter(innerRowAdapter, "innerRowAdapter");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.innerAdapter = innerRowAdapter;
        this.learnMoreListener = clickListener;

        // One pool per delegate, created before any holder can ask for it.
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AlarmOverviewDelegate.OverviewViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        OverviewViewHolder overviewViewHolder;
        AlarmViewType.AlarmContainer alarmContainer;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(holder instanceof OverviewViewHolder)){
            overviewViewHolder = null;
        } else {
            overviewViewHolder = (OverviewViewHolder) holder;
        }
        if (overviewViewHolder != null) {
            if (!(item instanceof AlarmViewType.AlarmContainer)) {
                alarmContainer = null;
            } else {
                alarmContainer = (AlarmViewType.AlarmContainer) item;
            }
            if (alarmContainer != null) {
                // Because the adapter is shared, the alarms of the container bound last are the
                // ones every nested list shows.
                this.innerAdapter.updateItems(alarmContainer.getAlarms());
                // Listeners are replaced on each bind. The row and the learn-more button each get
                // a RefreshClickListener for this holder, with 0 and 1 as the first argument
                // respectively.
                overviewViewHolder.itemView.setOnClickListener(new RefreshClickListener(0, overviewViewHolder));
                ((AppCompatButton) overviewViewHolder.findCachedView(R.id.learnMoreBtn)).setOnClickListener(new RefreshClickListener(1, overviewViewHolder));
            }
        }
    }
}
