/*
 * Binds alarm rows in a RecyclerView. createViewHolder inflates the row and sets up a nested list
 * of affected clusters, driven by a per-holder ClusterActionFactory built with onAction.
 * bindViewHolder fills in the icon, name and cluster list. It then either shows the description
 * and dismiss button or collapses them, based on showDetails. A dismiss click reaches
 * onAlarmTypeSelected through DismissClickListener, which reads the callback from the holder's
 * delegate reference.
 */
package alarm.ui.adapter;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import app.cockpit.mapping.ClusterActionFactory;
import app.util.ProxyHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.AlarmType;
import ch.galterel.androidenduser.model.ui.AlarmViewType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmDelegate implements ItemAdapterDelegate {

    /**
     * Fixed at construction, so every row bound by this delegate takes the same branch in
     * bindViewHolder.
     */
    public final boolean showDetails;
    /**
     * Called with the bound alarm's type when the dismiss button is clicked. It may be null, in
     * which case a click does nothing.
     */
    public final Function1<AlarmType, Unit> onAlarmTypeSelected;
    /**
     * Never invoked here. Each view holder passes it to its own ClusterActionFactory when the
     * holder is created.
     */
    public final Function0<Unit> onAction;

    /**
     * Highlight and enabled state are ignored; both overrides are no-ops.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public AlarmDelegate(boolean showDetails, Function1<? super AlarmType, Unit> onAlarmTypeSelected, Function0<Unit> onAction) {
        this.showDetails = showDetails;
        // The cast is unchecked and only narrows the static type of the wildcard function.
        this.onAlarmTypeSelected = (Function1<AlarmType, Unit>) onAlarmTypeSelected;
        this.onAction = onAction;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder gets its own cluster adapter and nested list, so no cluster state is shared
        // between rows.
        return new AlarmViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        AlarmViewHolder alarmViewHolder;
        AlarmViewType.Alarm alarm;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A holder or item of another type is skipped without error, leaving whatever the row
        // showed before.
        if (!(holder instanceof AlarmViewHolder)){
            alarmViewHolder = null;
        } else {
            alarmViewHolder = (AlarmViewHolder) holder;
        }
        if (alarmViewHolder != null) {
            if (!(item instanceof AlarmViewType.Alarm)) {
                alarm = null;
            } else {
                alarm = (AlarmViewType.Alarm) item;
            }
            if (alarm != null) {
                View findCachedView = alarmViewHolder.findCachedView(R.id.alarmIcon);
                ((AppCompatImageView) findCachedView).setImageResource(alarm.getAlarmType().icon());
                TextView alarmName = (AppCompatTextView) alarmViewHolder.findCachedView(R.id.alarmName);
                Intrinsics.checkNotNullExpressionValue(alarmName, "alarmName");
                // A custom name wins. When it is null, the alarm type's title resource is resolved
                // through the row's context.
                CharSequence customAlarmName = alarm.getCustomAlarmName();
                if (customAlarmName == null) {
                    View itemView = alarmViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    customAlarmName = itemView.getContext().getText(alarm.getAlarmType().title());
                }
                alarmName.setText(customAlarmName);
                // The nested cluster list is replaced on every bind because a recycled holder may
                // still show another alarm's clusters.
                alarmViewHolder.clusterAdapter.updateItems(alarm.getAffectedClusters());
                // n starts as 8 (View.GONE) and n2 as 0 (View.VISIBLE). A dismissable alarm keeps
                // n2 = 0 and shows the button; otherwise n2 becomes 8 and the button is gone. n is
                // later reused for the padding.
                int n = 8;
                int n2 = 0;
                if (this.showDetails) {
                    Button dismissBtn = (AppCompatButton) alarmViewHolder.findCachedView(R.id.dismissBtn);
                    Intrinsics.checkNotNullExpressionValue(dismissBtn, "dismissBtn");
                    if (!alarm.getDissmissable()) {
                        n2 = n;
                    }
                    dismissBtn.setVisibility(n2);
                    TextView alarmDescription = (AppCompatTextView) alarmViewHolder.findCachedView(R.id.alarmDescription);
                    Intrinsics.checkNotNullExpressionValue(alarmDescription, "alarmDescription");
                    // Both visibility and text are set on every bind, so the row never depends on
                    // what a recycled holder showed earlier.
                    alarmDescription.setVisibility(0);
                    ((AppCompatTextView) alarmViewHolder.findCachedView(R.id.alarmDescription)).setText(alarm.getAlarmType().description());
                    ((AppCompatButton) alarmViewHolder.findCachedView(R.id.dismissBtn)).setOnClickListener(new DismissClickListener(alarm, alarmViewHolder, alarm));
                    View cardContainer = (ConstraintLayout) alarmViewHolder.findCachedView(R.id.cardContainer);
                    Intrinsics.checkNotNullExpressionValue(cardContainer, "cardContainer");
                    View itemView2 = alarmViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                    Context context = itemView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    // The padding_inner dimension is converted to pixels and applied equally to
                    // all four sides of the card container.
                    n = context.getResources().getDimensionPixelSize(R.dimen.padding_inner);
                    cardContainer.setPadding(n, n, n, n);
                } else {
                    // Compact form hides both the description and the dismiss button. The
                    // container padding is left as inflated.
                    TextView alarmDescription2 = (AppCompatTextView) alarmViewHolder.findCachedView(R.id.alarmDescription);
                    Intrinsics.checkNotNullExpressionValue(alarmDescription2, "alarmDescription");
                    alarmDescription2.setVisibility(8);
                    Button dismissBtn2 = (AppCompatButton) alarmViewHolder.findCachedView(R.id.dismissBtn);
                    Intrinsics.checkNotNullExpressionValue(dismissBtn2, "dismissBtn");
                    dismissBtn2.setVisibility(8);
                    View panel = alarmViewHolder.itemView;
                    // Elevation is flattened only when the row root is a MaterialCardView; any
                    // other root keeps its elevation.
                    MaterialCardView card = panel instanceof MaterialCardView ? (MaterialCardView) panel : null;
                    if (card != null) {
                        card.setElevation(0.0f);
                    }
                }
            }
        }
    }

    public final class AlarmViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners created for this holder reach the delegate's callbacks.
         */
        public final AlarmDelegate delegate = AlarmDelegate.this;
        public final View containerView;
        public final ClusterActionFactory clusterAdapter;

        /**
         * Created lazily on first lookup and maps a view id to the view found for it.
         */
        public HashMap viewCache;

        public AlarmViewHolder(ViewGroup parent) {
            // Inflated against the parent for layout params but not attached; the RecyclerView
            // attaches it.
            super(ProxyHelper.inflate(parent, R.layout.cell_alarm_row, parent, false));
            this.containerView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(this.containerView, "itemView");
            ClusterActionFactory alarmsAdapter = new ClusterActionFactory(onAction);
            this.clusterAdapter = alarmsAdapter;
            // containerView must already be assigned here, or findCachedView returns null and
            // setLayoutManager fails.
            RecyclerView alarmClusters = (RecyclerView) findCachedView(R.id.alarmClusters);
            Context context = this.containerView.getContext();
            alarmClusters.setLayoutManager(new LinearLayoutManager(context));
            alarmClusters.setAdapter(this.clusterAdapter);
        }

        /**
         * On a miss it calls findViewById and stores the result. A stored null is not treated as a
         * hit, so an id absent from the layout is searched again on every call; a found view costs
         * one search per holder.
         */
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            View view = (View) this.viewCache.get(i);
            if (view != null) {
                return view;
            }
            if (this.containerView == null) {
                return null;
            }
            View findViewById = this.containerView.findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
    }
}
