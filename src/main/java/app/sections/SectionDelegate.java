/*
 * Draws the section header rows of the sectioned reorder list. SectionAdapter registers one of
 * these delegates for view type 6, createViewHolder inflates layoutRes into a SectionViewHolder,
 * and bindViewHolder fills that holder from a SectionItem's Section. The holder caches child views
 * by id, so repeated binds skip findViewById. A title comes from the Section's custom string when
 * present, otherwise from its titleRes resource, and the icon is hidden when iconRes is null.
 */
package app.sections;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.home.CommonUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The delegate managing section layouts.
 */
public final class SectionDelegate implements ItemAdapterDelegate {
    /**
     * The layout resource of the section.
     */
    public final int layoutRes;
    /**
     * The title color of the section text.
     */
    public final Integer titleColor;

    /**
     * Creates a new instance of [SectionDelegate] without a title color.
     *
     * @param titleColor Not used; the default color is always used.
     * @param layoutRes  The section layout, `cell_section` if flag `2` is set.
     */
    public SectionDelegate(Integer titleColor, int layoutRes, int flags) {
        // titleColor is always stored as null here, so bindViewHolder never recolors titles for
        // delegates built this way. SectionAdapter calls this with flags 3, which has bit 2 set,
        // so its passed 0 is replaced by cell_section.
        this.titleColor = null;
        this.layoutRes = (flags & 2) != 0 ? R.layout.cell_section : layoutRes;
    }

    /**
     * Creates a new instance of [SectionDelegate].
     *
     * @param titleColor The color of the text title. Uses the default color if `null`.
     * @param layoutRes  The section layout.
     */
    public SectionDelegate(Integer titleColor, int layoutRes) {
        this.titleColor = titleColor;
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder inflates the outer delegate's layoutRes, and bindViewHolder needs that
        // layout to contain sectionTitle and sectionIcon views.
        return new SectionDelegate.SectionViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both casts assume only view type 6 holders and items are routed here; any other type
        // throws ClassCastException.
        SectionDelegate.SectionViewHolder viewHolder = (SectionDelegate.SectionViewHolder) holder;
        SectionItem sectionViewType = (SectionItem) item;
        Intrinsics.checkNotNullParameter(sectionViewType, "sectionViewType");
        // The color is applied only when titleColor is non-null, passed as an attribute id to the
        // shared color helper; otherwise the layout's own text color stays.
        Number color = titleColor;
        if (color != null) {
            TextView titleView = (AppCompatTextView) viewHolder.findCachedView(R.id.sectionTitle);
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            titleView.setTextColor(CommonUtils.getColorFromAttrDefault(context, titleColor.intValue(), null,
                    false, 6));
        }

        TextView sectionTitle = (AppCompatTextView) viewHolder.findCachedView(R.id.sectionTitle);
        Intrinsics.checkNotNullExpressionValue(sectionTitle, "sectionTitle");
        CharSequence title = sectionViewType.section.title;
        // A custom title wins, and titleRes is read only when title is null, as with the
        // resource-title constructors of Section.
        if (title == null) {
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            title = itemView.getResources().getText(sectionViewType.section.titleRes);
        }

        sectionTitle.setText(title);
        ImageView sectionIcon = (AppCompatImageView) viewHolder.findCachedView(R.id.sectionIcon);
        Intrinsics.checkNotNullExpressionValue(sectionIcon, "sectionIcon");
        // 8 and 0 are View.GONE and View.VISIBLE, so the icon collapses when none is set;
        // visibility is set on every bind because holders are recycled between sections.
        sectionIcon.setVisibility(sectionViewType.section.iconRes == null ? 8 : 0);
        Number icon = sectionViewType.section.iconRes;
        if (icon != null) {
            int iconRes = icon.intValue();
            ((AppCompatImageView) viewHolder.findCachedView(R.id.sectionIcon)).setImageResource(iconRes);
        }

    }

    /**
     * Section headers ignore enabled and highlighted states, so these calls change nothing.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setHighlighted(boolean highlighted) {
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created on the first lookup; keys are view ids.
         */
        public HashMap viewCache;
        public final View containerView;

        public SectionViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(SectionDelegate.this.layoutRes, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");

            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            this.containerView = view;
        }

        /**
         * A lookup stores the findViewById result under its id; a null result is stored too, but
         * since get then returns null, the next call searches again.
         */
        public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }

            View viewResult = (View) viewCache.get(id);
            if (viewResult == null) {
                View containerView = this.containerView;
                if (containerView == null) {
                    return null;
                }

                viewResult = containerView.findViewById(id);
                viewCache.put(id, viewResult);
            }

            return viewResult;
        }
    }
}
