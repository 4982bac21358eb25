/*
 * Two-argument predicate on ListItem pairs: mode 0 asks sameAs, mode 1 asks contentEquals, and any
 * other mode throws a NullPointerException.
 */
package app.devices.reorder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemComparator extends Lambda<Boolean> implements Function2<ListItem, ListItem, Boolean> {

	public static final ItemComparator SAME_ITEM = new ItemComparator(0);
	public static final ItemComparator SAME_CONTENT = new ItemComparator(1);

	public final int mode;

	public ItemComparator(int mode) {
		super(2);
		this.mode = mode;
	}

	@Override
	public final Boolean invoke(ListItem o, ListItem n) {
		switch (mode) {
			case 0:
			    return o.sameAs(n);
			case 1:
				return o.contentEquals(n);
			default:
				throw null;
		}
	}
}
