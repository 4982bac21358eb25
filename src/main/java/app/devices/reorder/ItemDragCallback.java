/*
 * Adds drag-to-reorder and drop-to-remove on top of ItemAdapter, driven by an ItemTouchHelper
 * built on touchCallback. A drag start dims the row and records its position. Each move ripples
 * the item to the target index through swapItems. When the drag ends, clearView restores the row;
 * if removable is set, it removes the item at the active position and reports it with its final
 * index to onDropped. fromPosition and toPosition are shared by these callbacks, use -1 for no
 * position and are reset in clearView.
 */
package app.devices.reorder;

import app.home.CommonUtils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.user.UserSettingApplicable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class ItemDragCallback extends ItemAdapter {

    public ItemDragCallback(
            Function2<? super UserSettingApplicable, ? super Integer, Unit> onDropped,
            Function1<? super ListItem, Boolean> dragPredicate) {
        super();
        // Unchecked casts narrow the wildcard types so the fields can be invoked with concrete
        // argument types.
        this.onDropped = (Function2<UserSettingApplicable, Integer, Unit>) onDropped;
        this.dragPredicate = (Function1<ListItem, Boolean>) dragPredicate;
        // -1 marks that no drag position is tracked; getActivePosition and clearView test for it.
        toPosition = -1;
        fromPosition = -1;
    }

    /**
     * The int argument is not read.
     */
    public ItemDragCallback(Function2 onDropped, Function1 dragPredicate, int i) {
        // The passed callbacks are forwarded to the two-argument constructor.
        this(onDropped, dragPredicate);
    }

    /**
     * Dragging is allowed when there is no predicate or no tracked position. Otherwise the
     * predicate decides for the item at the active position, which must be a valid index into
     * getItems().
     */
    public final boolean isDragAllowed() {
        int position;
        if (this.dragPredicate == null || (position = getActivePosition()) == -1) {
            return true;
        }
        ListItem listItem = getItems().get(position);
        Function1<ListItem, Boolean> predicate = this.dragPredicate;
        if (predicate.invoke(listItem).booleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * Prefers toPosition, which during a drag is the row the dragged item now occupies. For
     * example, after a move from 2 to 5 it returns 5; with neither field set it returns -1.
     */
    public final int getActivePosition() {
        int position = this.toPosition;
        if (position == -1) {
            position = this.fromPosition;
            if (position == -1) {
                return -1;
            }
        }
        return position;
    }

    /**
     * Hook consulted by touchCallback.canDropOver; returning true lets the dragged item pass over
     * any target.
     */
    public boolean canDrop(RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(target, "target");
        return true;
    }

    /**
     * Served through touchCallback.getMovementFlags for every holder, so overriding it changes
     * which movements ItemTouchHelper allows for a row.
     */
    public int getDragFlags(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return 3342336;
    }

    /**
     * Undoes the dimming applied when a drag starts in touchCallback.onSelectedChanged.
     */
    public void resetItemAlpha(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.itemView.setAlpha(1.0f);
    }

    public boolean swapItems(
            RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder) {
        Intrinsics.checkNotNullParameter(fromViewHolder, "fromViewHolder");
        Intrinsics.checkNotNullParameter(toViewHolder, "toViewHolder");
        // The fields take the whole move before the loops run; the local fromPosition is then
        // stepped without changing the field.
        int fromPosition = fromViewHolder.getAdapterPosition();
        int toPosition2 = toViewHolder.getAdapterPosition();

        this.fromPosition = fromPosition;
        this.toPosition = toPosition2;
        // Adjacent rows swap once. Farther targets swap one step at a time, so each row in between
        // shifts by one and every step gets its own move notification. Equal positions fall to the
        // last branch and change nothing.
        if (Integer.valueOf(Math.abs(toPosition2 - fromPosition)).intValue() == 1) {
            Collections.swap(getItems(), fromPosition, toPosition2);
            notifyItemMoved(fromPosition, toPosition2);
        } else if (fromPosition > toPosition2) {
            // Moving from 5 to 2 sets i to 3 and swaps (5,4), (4,3), then (3,2), breaking after
            // the swap whose upper index equals i, so the item ends at 2.
            int i = toPosition2 + 1;
            if (fromPosition >= i) {
                while (true) {
                    Collections.swap(getItems(), fromPosition, fromPosition - 1);
                    notifyItemMoved(fromPosition, fromPosition - 1);
                    if (fromPosition == i) {
                        break;
                    }
                    fromPosition--;
                }
            }
        } else {
            // Moving from 2 to 5 swaps (2,3), (3,4), then (4,5), leaving the item at 5.
            int i2 = fromPosition;
            while (i2 < toPosition2) {
                Collections.swap(getItems(), i2, i2 + 1);
                notifyItemMoved(i2, i2 + 1);
                i2++;
            }
        }
        return true;
    }

    public final void setRemovable(boolean z) {
        // A true request is kept only while isDragAllowed holds for the active item, so clearView
        // will not remove an item the predicate rejects.
        this.removable = z && isDragAllowed();
    }

    /**
     * Null makes isDragAllowed return true for every item.
     */
    public final Function1<ListItem, Boolean> dragPredicate;
    public boolean dragging;
    public int fromPosition;
    /**
     * Wired into itemTouchHelper; forwards drop and movement-flag decisions to the overridable
     * methods above and updates the shared position fields.
     */
    public final ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(current, "current");
            Intrinsics.checkNotNullParameter(target, "target");
            return canDrop(current, target);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            super.clearView(recyclerView, viewHolder);
            resetItemAlpha(viewHolder);
            dragging = false;
            // Runs only when a drag recorded a position and removal is enabled; otherwise the
            // positions are just reset below.
            if ((toPosition != -1 || fromPosition != -1) && removable) {
                // Removes from a copy that is handed to setItems, so getItems() is not changed
                // until then.
                List<ListItem> newItems = kotlin.collections.CollectionsKt.toMutableList(getItems());
                int activePosition = getActivePosition();
                if (activePosition != -1) {
                    int position = activePosition;
                    // The item is read before removal so it can be passed to onDropped afterwards.
                    ListItem listItem = getItems().get(position);
                    ((ArrayList) newItems).remove(position);
                    // The diff run by setItems reports the removed row to the adapter.
                    setItems(newItems);
                    Function2<UserSettingApplicable, Integer, Unit> callback = onDropped;
                    if (callback != null) {
                        // Items that are not UserSettingApplicable are reported as null. The index
                        // is toPosition, which still holds the drop target because the reset comes
                        // later.
                        Unit invoke =
                                callback.invoke(
                                        (UserSettingApplicable) (!(listItem instanceof UserSettingApplicable)
                                                ? null
                                                : listItem),
                                        Integer.valueOf(toPosition));
                    }
                }
            }
            // Clearing both fields ends the drag, so the next one starts with no active position.
            toPosition = -1;
            fromPosition = -1;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            Intrinsics.checkNotNullParameter(target, "target");
            // toPosition is normally already set in onSelectedChanged when i is 2. swapItems below overwrites both
            // fields with its own positions.
            if (toPosition == -1) {
                toPosition = viewHolder.getAdapterPosition();
            }
            fromPosition = target.getAdapterPosition();
            return swapItems(viewHolder, target);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
            // ItemTouchHelper reports a drag start with action state 2 and the return to idle with
            // 0.
            if (i == 2) {
                if (viewHolder != null) {
                    View view = viewHolder.itemView;
                    if (view != null) {
                        Context context = view.getContext();
                        // Dims the lifted row to the drag_and_drop_shadow_alpha_value resource, or
                        // to 0 without a context; resetItemAlpha later restores 1.
                        view.setAlpha(
                                context != null ? CommonUtils.getFloatFromDimensionDefault(context, R.dimen.drag_and_drop_shadow_alpha_value, null, false, 6) : 0.0f);
                    }
                }
                selectedViewHolder = viewHolder;
                toPosition = viewHolder != null ? viewHolder.getAdapterPosition() : -1;
                dragging = true;
            }
            if (i == 0) {
                int activePosition = getActivePosition();
                // The idle call may carry no holder, so the one stored at drag start is used.
                RecyclerView.ViewHolder selected = selectedViewHolder;
                // Hides the dragged row only when removal is enabled and the active position is
                // still the stored holder's adapter position, since clearView will then remove
                // that item.
                if (selected != null && activePosition == selected.getAdapterPosition() && removable) {
                    RecyclerView.ViewHolder draggedHolder = selectedViewHolder;
                    if (draggedHolder != null) {
                        View view2 = draggedHolder.itemView;
                        if (view2 != null) {
                            view2.setAlpha(0.0f);
                        }
                    }
                }
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            return getDragFlags(viewHolder);
        }
    };
    public int toPosition;
    public boolean removable;
    public final Function2<UserSettingApplicable,
            Integer, Unit> onDropped;
    /**
     * Created after touchCallback because instance initializers run in textual order, so the
     * callback is already non-null here.
     */
    public final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
    /**
     * Set at each drag start and compared in the idle branch of onSelectedChanged.
     */
    public RecyclerView.ViewHolder selectedViewHolder;
}
