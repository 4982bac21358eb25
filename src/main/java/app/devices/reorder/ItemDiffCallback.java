package app.devices.reorder;

import java.util.List;

import l0.q.c.k;

import q0.x.b.p;

/**
 * Compares oldList and newList by index. c reports the new size and d the old size.
 */
public final class ItemDiffCallback extends k.b {
    public final p areContentsTheSame;
    public final p areItemsTheSame;
    public final List newList;
    public final List oldList;

    public ItemDiffCallback(
            p areContentsTheSame,
            List oldList,
            List newList,
            p areItemsTheSame) {

        this.areContentsTheSame = areContentsTheSame;
        this.oldList = oldList;
        this.newList = newList;
        this.areItemsTheSame = areItemsTheSame;
    }

    @Override
    public int c() {
        return this.newList.size();
    }

    @Override
    public int d() {
        return this.oldList.size();
    }

    @Override
    public boolean a(int i, int i2) {
        // Without areItemsTheSame, items are matched with q0.x.c.k.c on the two entries.
        p sameItems = this.areItemsTheSame;
        if (sameItems != null) {
            return ((Boolean) sameItems.invoke(this.oldList.get(i), this.newList.get(i2))).booleanValue();
        }
        return q0.x.c.k.c(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public boolean b(int i, int i2) {
        // areContentsTheSame has no fallback, so it must not be null.
        return ((Boolean) this.areContentsTheSame.invoke(this.oldList.get(i), this.newList.get(i2))).booleanValue();
    }

}
