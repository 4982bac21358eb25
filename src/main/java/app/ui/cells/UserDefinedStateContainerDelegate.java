/*
 * Supplies a RecyclerView card that hosts a nested list of user-defined state rows. Every holder
 * it creates gets a vertical LinearLayoutManager, the same inner ItemAdapter and the same
 * RecycledViewPool, so row views can be reused across containers. Binding pushes the item's states
 * into that shared adapter and sets click listeners on the card and its see-all button. Highlight
 * and enable requests do nothing.
 */
package app.ui.cells;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.UserDefinedStateContainerViewType;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.InvokeClickListener;

public final class UserDefinedStateContainerDelegate implements ItemAdapterDelegate {
    public final Function0<Unit> clickListener;
    /**
     * One adapter serves every container holder, so updating it changes what every inner list
     * built by this delegate shows.
     */
    public final ItemAdapter innerRowAdapter;
    /**
     * Created once per delegate and given to each inner RecyclerView, so their row holders are
     * pooled together.
     */
    public final RecyclerView.RecycledViewPool recyclerPool;

    public final class UserDefinedStateContainerHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        public final UserDefinedStateContainerDelegate delegate = UserDefinedStateContainerDelegate.this;

        public UserDefinedStateContainerHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_user_defined_state_container, viewGroup, false));
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // The inner list is wired once here, at creation rather than on each bind. findView
            // already works because super has set itemView.
            RecyclerView recyclerView = (RecyclerView) findView(R.id.udsRowContainer);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(UserDefinedStateContainerDelegate.this.innerRowAdapter);
            recyclerView.setRecycledViewPool(UserDefinedStateContainerDelegate.this.recyclerPool);
        }

        /**
         * Returns null without caching when itemView is null. Otherwise a miss calls findViewById
         * and caches the result, null included.
         */
        public View findView(int i) {
            View view;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            HashMap hashMap = this.viewCache;
            if (hashMap == null || (view = (View) hashMap.get(Integer.valueOf(i))) == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    return null;
                }
                View findViewById = itemView.findViewById(i);
                HashMap hashMap2 = this.viewCache;
                if (hashMap2 != null) {
                    hashMap2.put(Integer.valueOf(i), findViewById);
                    return findViewById;
                }
                return findViewById;
            }
            return view;
        }
    }

    public UserDefinedStateContainerDelegate(ItemAdapter itemAdapter, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(itemAdapter, "innerRowAdapter");
        Intrinsics.checkNotNullParameter(function0, "clickListener");
        this.innerRowAdapter = itemAdapter;
        this.clickListener = function0;
        this.recyclerPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        UserDefinedStateContainerHolder userDefinedStateContainerHolder = (UserDefinedStateContainerHolder) (!(viewHolder instanceof UserDefinedStateContainerHolder) ? null : viewHolder);
        if (userDefinedStateContainerHolder != null) {
            UserDefinedStateContainerViewType userDefinedStateContainerViewType = (UserDefinedStateContainerViewType) (!(listItem instanceof UserDefinedStateContainerViewType) ? null : listItem);
            if (userDefinedStateContainerViewType != null) {
                // Each bind replaces the contents of the shared inner adapter with this item's
                // states.
                userDefinedStateContainerHolder.delegate.innerRowAdapter.updateItems(userDefinedStateContainerViewType.getUserDefinedStates());
                // The card and the see-all button each get an InvokeClickListener, built with 0
                // and 1 respectively as the first argument and this holder as the second.
                userDefinedStateContainerHolder.itemView.setOnClickListener(new InvokeClickListener(0, userDefinedStateContainerHolder));
                ((AppCompatButton) userDefinedStateContainerHolder.findView(R.id.seeAllBtn)).setOnClickListener(new InvokeClickListener(1, userDefinedStateContainerHolder));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each call inflates a new container and wires its inner list in the holder constructor.
        return new UserDefinedStateContainerHolder(viewGroup);
    }

    @Override
    public void setHighlighted(boolean z) {
    }

    @Override
    public void setEnabled(boolean z) {
    }
}
