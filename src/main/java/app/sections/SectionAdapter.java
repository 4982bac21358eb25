package app.sections;

import app.devices.reorder.ItemDragCallback;
import app.devices.reorder.ListItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.model.user.UserSettingApplicable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The base implementation of the drag callback adapter adding sections to the item.
 */
public abstract class SectionAdapter extends ItemDragCallback {

    /**
     * Section position holder.
     */
    public List<Section> sections = EmptyList.INSTANCE;

    /**
     * Creates a new instance of [SectionAdapter].
     *
     * @param onDropped     Callback when an item drop state is changed.
     * @param dragPredicate Called when a drag / drop is started to check if dragging is allowed for an item.
     *                      Return `true` to indicate the item can be moved by drag or `false` to block users from
     *                      dragging. The parameter passed on this predicate is an element from the items list.
     */
    public SectionAdapter(Function2<? super UserSettingApplicable, ? super Integer, Unit> onDropped, Function1<? super ListItem,
            Boolean> dragPredicate) {
        // Registers SectionDelegate under view type 6, the value SectionItem reports; the checks
        // on 6 below rely on the two matching. Flags 3 include bit 2, so the delegate uses
        // cell_section.
        super(onDropped, dragPredicate);
        holders.put(6, new SectionDelegate((Integer) null, 0 /*cell_section*/, 3));
    }

    public SectionAdapter() {
        this(null, null, 3);
    }

    /**
     * Default-argument constructor; both callbacks are always passed on as `null`.
     */
    public SectionAdapter(Function2 onDropped, Function1 dragPredicate, int flags) {
        this(null, null);
    }

    /**
     * Creates a new list of sections and injects them into the items list.
     *
     * @param newItems The new list of mixed sections and items.
     */
    @Override
    public void updateItems(List<? extends ListItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        List items = kotlin.collections.CollectionsKt.toMutableList(newItems);
        if (!sections.isEmpty()) {
            // When sections is empty, the previous call injected no SectionItem, so there is
            // nothing to filter out.
            kotlin.collections.CollectionsKt.removeAll(items, IsSectionFilter.INSTANCE);
        }

        this.sections = kotlin.collections.CollectionsKt.sortedWith(this.buildSections(items), new SectionComparator());
        // Each position is an index in the final list, headers included, as long as sections come
        // in ascending position. Example: items [a,b,c,d] with sections at 0 and 3 become
        // [S0,a,b,S3,c,d]. A position past the current size makes List.add throw
        // IndexOutOfBoundsException.
        for (Section section : this.sections) {
            items.add(section.position, new SectionItem(section));
        }

        this.setItems(items);
    }

    /**
     * Builds a list of sections with ascending orders for this adapter and items.
     *
     * @param items The items for which the sections are being built.
     *
     * @return The sections of this adapter.
     */
    public abstract List<Section> buildSections(List<? extends ListItem> items);

    @Override
    public boolean canDrop(RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(target, "target");
        // 6 is the section view type; headers are never dropped or dropped on.
        if (current.getItemViewType() == 6) {
            return false;
        } else if (target.getItemViewType() == 6) {
            return false;
        } else {
            Iterable<Section> sectionList = sections;
            Collection<Integer> positions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionList, 10));
            Iterator<Section> iterator = sectionList.iterator();

            while (iterator.hasNext()) {
                Section section = iterator.next();
                positions.add(section.position);
            }

            // A row at any recorded section position is also refused, even when its view type is
            // not 6.
            if (positions.contains(current.getAdapterPosition())) {
                return false;
            } else {
                sectionList = sections;
                positions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionList, 10));
                iterator = sectionList.iterator();

                while (iterator.hasNext()) {
                    Section section = iterator.next();
                    positions.add(section.position);
                }

                if (positions.contains(target.getAdapterPosition())) {
                    return false;
                } else {
                    Intrinsics.checkNotNullParameter(current, "current");
                    Intrinsics.checkNotNullParameter(target, "target");
                    return true;
                }
            }
        }
    }

    @Override
    public int getDragFlags(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Sections cannot be dragged; other items may be dragged up, down, start and end.
        return viewHolder.getItemViewType() == 6 ? 0 : 3342336;
    }

    @Override
    public void resetItemAlpha(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        itemView.setAlpha(1.0F);
        Iterator<Section> iterator = sections.iterator();

        while (iterator.hasNext()) {
            Section section = iterator.next();
            // If the row at a section position is no longer a SectionItem, the sections are
            // rebuilt from the current items.
            if (!(getItems().get(section.position) instanceof SectionItem)) {
                this.updateItems(getItems());
            }

            // After a removal, each section after adapterPosition moves up one index. Example: the
            // row at 2 went, so a section at 5 becomes 4. Sections at or before it keep their
            // index.
            if (removable) {
                int adapterPosition = viewHolder.getAdapterPosition();
                int position = section.position;
                if (adapterPosition < position) {
                    position--;
                    section.position = position;
                }
            }
        }

        // Posted once, after all section positions are settled.
        notifyDataSetChanged();
    }

    @Override
    public boolean swapItems(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder) {
        Intrinsics.checkNotNullParameter(fromViewHolder, "fromViewHolder");
        Intrinsics.checkNotNullParameter(toViewHolder, "toViewHolder");
        if (fromViewHolder.getItemViewType() == 6) {
            return false;
        } else if (toViewHolder.getItemViewType() == 6) {
            return false;
        } else {
            int from = fromViewHolder.getAdapterPosition();
            int to = toViewHolder.getAdapterPosition();
            // Items cannot be moved across a section.
            if (from > to) {
                for (int position = from; position >= to; position--) {
                    if (getItemViewType(position) == 6) {
                        return false;
                    }
                }
            } else {
                for (int position = from; position <= to; position++) {
                    if (getItemViewType(position) == 6) {
                        return false;
                    }
                }
            }
            // Returns true whatever the parent swap does.
            super.swapItems(fromViewHolder, toViewHolder);
            return true;
        }
    }

    /**
     * Matches rows this adapter injected as headers.
     */
    public static final class IsSectionFilter extends Lambda<Boolean> implements Function1<ListItem, Boolean> {

        public static final SectionAdapter.IsSectionFilter INSTANCE = new SectionAdapter.IsSectionFilter();

        public IsSectionFilter() {
            super(1);
        }

        @Override
        public Boolean invoke(ListItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it instanceof SectionItem;
        }
    }

    public static final class SectionComparator<T> implements Comparator<T> {

        @Override
        public final int compare(T first, T second) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((Section) first).position, ((Section) second).position);
        }
    }
}
