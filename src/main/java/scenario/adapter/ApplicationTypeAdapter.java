/*
 * Shows each application-type list item as a card with a title and an icon and reports taps on it.
 * createViewHolder inflates the shared text-with-image cell. bindViewHolder casts the holder and
 * item to this adapter's types, fills in text and icon, and attaches an
 * ApplicationTypeClickListener, which calls onItemClick with the item's DsApplicationType. Each
 * holder keeps a lazy id-to-view cache so repeated binds skip findViewById.
 */
package scenario.adapter;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.createscenario.ApplicationTypeType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.ProxyHelper;

public final class ApplicationTypeAdapter implements ItemAdapterDelegate {
    /**
     * Callback run on each card tap with the tapped application type.
     */
    public final Function1<DsApplicationType, Unit> onItemClick;

    public final class ApplicationTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created on the first lookup and keyed by view id.
         */
        public HashMap viewCache;
        // enclosing adapter, reached from the click listener
        final ApplicationTypeAdapter adapter;

        public ApplicationTypeViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_simple_text_with_image, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");
            this.adapter = ApplicationTypeAdapter.this;
        }

        /**
         * Returns the cached view for id i, looking it up in itemView on a miss and storing the
         * result. A lookup that found nothing is stored as null and repeated on the next call, and
         * a null itemView returns null.
         */
        public View findCachedViewById(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = this.itemView;
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }

    public ApplicationTypeAdapter(Function1<? super DsApplicationType, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The wildcard listener type is narrowed to the exact type used when invoking it.
        this.onItemClick = (Function1<DsApplicationType, Unit>) clickListener;
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The casts assume holders from createViewHolder and ApplicationTypeType items; any other
        // item type throws ClassCastException.
        ApplicationTypeViewHolder applicationTypeViewHolder = (ApplicationTypeViewHolder) holder;
        ApplicationTypeType applicationTypeType = (ApplicationTypeType) item;
        Intrinsics.checkNotNullParameter(applicationTypeType, "applicationType");
        AppCompatTextView appCompatTextView = (AppCompatTextView) applicationTypeViewHolder.findCachedViewById(R.id.simpleRowName);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "simpleRowName");
        View view = applicationTypeViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Context context = view.getContext();
        // A null title resource falls back to the light string.
        Integer title = applicationTypeType.getApplicationType().title();
        // The text is resolved through the item view's context at bind time.
        appCompatTextView.setText(context.getString(title != null ? title.intValue() : R.string.light));
        AppCompatImageView appCompatImageView = (AppCompatImageView) applicationTypeViewHolder.findCachedViewById(R.id.simpleRowIcon);
        Integer icon;
        // ordinals of DsApplicationType; types without an icon fall back to the light icon
        switch (applicationTypeType.getApplicationType().ordinal()) {
            case 0:
                icon = R.drawable.ic_light_active;
                break;
            case 1:
            case 13:
                icon = R.drawable.ic_shades_down_active_toggle;
                break;
            case 3:
                icon = R.drawable.ic_music_active;
                break;
            case 4:
                icon = R.drawable.ic_video_active;
                break;
            case 9:
                icon = R.drawable.ic_ventilation;
                break;
            case 10:
                icon = R.drawable.ic_recirculation;
                break;
            default:
                icon = null;
                break;
        }
        // After the icon, the card's click listener is replaced on every bind, so a recycled
        // holder reports the item last bound to it.
        appCompatImageView.setImageResource(icon != null ? icon.intValue() : R.drawable.ic_light_active);
        ((MaterialCardView) applicationTypeViewHolder.findCachedViewById(R.id.touchLayout)).setOnClickListener(new ApplicationTypeClickListener(applicationTypeViewHolder, applicationTypeType));
    }

    /**
     * Each call inflates a fresh holder; binding is left to bindViewHolder.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ApplicationTypeViewHolder(viewGroup);
    }

    /**
     * Enabled and highlighted states are ignored, so rows render the same either way.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setEnabled(boolean z) {
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setHighlighted(boolean z) {
    }
}
