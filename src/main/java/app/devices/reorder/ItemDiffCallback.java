/*
 * Adapts two fixed lists and caller-supplied comparison functions to DiffUtil.Callback. DiffUtil
 * reads both sizes and pairs entries through areItemsTheSame. By its contract, it asks
 * areContentsTheSame only for pairs already judged to be the same item.
 */
package app.devices.reorder;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

/**
 * Compares oldList and newList by index. getNewListSize reports the new size and getOldListSize the old size.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    /**
     * Has no fallback, unlike areItemsTheSame, so it must be non-null and return a Boolean for
     * every old/new pair.
     */
    public final Function2 areContentsTheSame;
    public final Function2 areItemsTheSame;
    public final List newList;
    public final List oldList;

    public ItemDiffCallback(
            Function2 areContentsTheSame,
            List oldList,
            List newList,
            Function2 areItemsTheSame) {

        this.areContentsTheSame = areContentsTheSame;
        this.oldList = oldList;
        this.newList = newList;
        this.areItemsTheSame = areItemsTheSame;
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        // Without areItemsTheSame, items are matched with Intrinsics.areEqual on the two entries.
        Function2 sameItems = this.areItemsTheSame;
        if (sameItems != null) {
            // The first index points into oldList and the second into newList. The result is cast
            // to Boolean and unboxed, so the function must not return null.
            return ((Boolean) sameItems.invoke(this.oldList.get(i), this.newList.get(i2))).booleanValue();
        }
        return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        return ((Boolean) this.areContentsTheSame.invoke(this.oldList.get(i), this.newList.get(i2))).booleanValue();
    }

}
