/*
 * Supplies a RecyclerView row for one user-defined state. The row shows the state's name and
 * status text, plus either a status switch or a drag handle. setHighlighted sets a drag-mode flag
 * that later binds read: in drag mode the switch is hidden and the drag icon shown, otherwise the
 * switch reflects and edits the item's active state. Switch toggles go through
 * UserDefinedStateCheckedListener to the stateListener given to the constructor, and child views
 * come from a per-holder id cache.
 */
package app.ui.cells;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.TargetPendingState;
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UserDefinedStateDelegate implements ItemAdapterDelegate {
    /**
     * Starts false and is changed only by setHighlighted. Only rows bound after the change reflect
     * the new value.
     */
    public boolean dragMode;
    /**
     * Receives the row item and the requested state when the user toggles a switch. It is not
     * checked for null here; UserDefinedStateCheckedListener skips the call when it is null.
     */
    public final Function2<UserDefinedStateViewType, TargetPendingState, Unit> stateListener;

    public final class UserDefinedStateRowHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        /**
         * The inflated item view, kept as the root for findView lookups.
         */
        public final View containerView;
        public final UserDefinedStateDelegate delegate = UserDefinedStateDelegate.this;

        /**
         * Cached lookup under containerView. It returns null without caching if containerView is
         * null, and otherwise caches whatever findViewById returns.
         */
        public View findView(int i) {
            View view;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            HashMap hashMap = this.viewCache;
            if (hashMap == null || (view = (View) hashMap.get(Integer.valueOf(i))) == null) {
                View view2 = this.containerView;
                if (view2 == null) {
                    return null;
                }
                View findViewById = view2.findViewById(i);
                HashMap hashMap2 = this.viewCache;
                if (hashMap2 != null) {
                    hashMap2.put(Integer.valueOf(i), findViewById);
                    return findViewById;
                }
                return findViewById;
            }
            return view;
        }

        public UserDefinedStateRowHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_user_defined_state_row, viewGroup, false));
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            this.containerView = view;
        }
    }

    public UserDefinedStateDelegate(boolean z, Function2<? super UserDefinedStateViewType, ? super TargetPendingState, Unit> function2) {
        this.stateListener = (Function2<UserDefinedStateViewType, TargetPendingState, Unit>) function2;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        UserDefinedStateRowHolder userDefinedStateRowHolder = (UserDefinedStateRowHolder) (!(viewHolder instanceof UserDefinedStateRowHolder) ? null : viewHolder);
        if (userDefinedStateRowHolder != null) {
            UserDefinedStateViewType userDefinedStateViewType = (UserDefinedStateViewType) (!(listItem instanceof UserDefinedStateViewType) ? null : listItem);
            if (userDefinedStateViewType != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) userDefinedStateRowHolder.findView(R.id.udsName);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "udsName");
                appCompatTextView.setText(userDefinedStateViewType.getUds().getName());
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) userDefinedStateRowHolder.findView(R.id.statusName);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "statusName");
                appCompatTextView2.setText(userDefinedStateViewType.statusName());
                ((SwitchCompat) userDefinedStateRowHolder.findView(R.id.statusSwitch)).setOnCheckedChangeListener(NoOpCheckedListener.instance);
                // In drag mode the bind returns early with the no-op listener still attached, so
                // the hidden switch reports nothing.
                if (userDefinedStateRowHolder.delegate.dragMode) {
                    SwitchCompat switchCompat = (SwitchCompat) userDefinedStateRowHolder.findView(R.id.statusSwitch);
                    Intrinsics.checkNotNullExpressionValue(switchCompat, "statusSwitch");
                    switchCompat.setVisibility(8);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) userDefinedStateRowHolder.findView(R.id.dragIcon);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dragIcon");
                    appCompatImageView.setVisibility(0);
                    return;
                }
                SwitchCompat switchCompat2 = (SwitchCompat) userDefinedStateRowHolder.findView(R.id.statusSwitch);
                Intrinsics.checkNotNullExpressionValue(switchCompat2, "statusSwitch");
                switchCompat2.setVisibility(0);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) userDefinedStateRowHolder.findView(R.id.dragIcon);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "dragIcon");
                appCompatImageView2.setVisibility(8);
                SwitchCompat switchCompat3 = (SwitchCompat) userDefinedStateRowHolder.findView(R.id.statusSwitch);
                Intrinsics.checkNotNullExpressionValue(switchCompat3, "statusSwitch");
                // Setting checked here is silent because the no-op listener is still attached.
                switchCompat3.setChecked(userDefinedStateViewType.isActive());
                SwitchCompat switchCompat4 = (SwitchCompat) userDefinedStateRowHolder.findView(R.id.statusSwitch);
                Intrinsics.checkNotNullExpressionValue(switchCompat4, "statusSwitch");
                // This overrides the VISIBLE set above: a non-editable state hides the switch even
                // outside drag mode.
                switchCompat4.setVisibility(userDefinedStateViewType.isStatusEditable() ? 0 : 8);
                ((SwitchCompat) userDefinedStateRowHolder.findView(R.id.statusSwitch)).setOnCheckedChangeListener(new UserDefinedStateCheckedListener(userDefinedStateViewType, userDefinedStateRowHolder));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each call inflates a new cell_user_defined_state_row into a holder whose containerView
        // is its item view.
        return new UserDefinedStateRowHolder(viewGroup);
    }

    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public void setHighlighted(boolean z) {
        // Only stores the flag; nothing here refreshes bound rows, so the switch and drag icon
        // change when rows are bound again.
        this.dragMode = z;
    }
}
