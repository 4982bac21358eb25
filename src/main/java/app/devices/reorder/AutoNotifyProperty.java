/*
 * Holds the adapter's item list and, each time the list is replaced, diffs the previous list
 * against the new one and sends the resulting insert, remove, move and change events to the owning
 * ItemAdapter instead of a full refresh. The Kotlin property machinery calls afterChange after it
 * stores the new value, so the adapter already returns the new list while the updates are
 * dispatched.
 */
package app.devices.reorder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class AutoNotifyProperty extends ObservableProperty {

	public final ItemAdapter adapter;


	/**
	 * The second argument is the value stored at start; ia is the adapter that receives every
	 * change event.
	 */
	public AutoNotifyProperty(Object initialValue, Object initialValue2, ItemAdapter ia) {
        super(initialValue2);
        this.adapter = ia;
    }

	@Override
	public void afterChange(KProperty property, Object oldValue, Object newValue) {
		Intrinsics.checkNotNullParameter(property, "property");
		// Both values must be lists, as set through ItemAdapter.setItems; anything else fails this
		// cast.
		final List<? extends ListItem> newList = (List<? extends ListItem>)newValue;
		final List<? extends ListItem> oldList = (List<? extends ListItem>)oldValue;


		ItemAdapter adapter = this.adapter;


		// Row identity uses sameAs; SAME_CONTENT compares the contents of matched rows.
		ItemComparator mode = ItemComparator.SAME_ITEM;

		Intrinsics.checkNotNullParameter(oldList, "old");
		Intrinsics.checkNotNullParameter(newList, "new");
		Intrinsics.checkNotNullParameter(mode, "compare");
		Intrinsics.checkNotNullParameter(adapter, "$this$autoNotify");
		Intrinsics.checkNotNullParameter(oldList, "old");
		Intrinsics.checkNotNullParameter(newList, "new");
		Intrinsics.checkNotNullParameter(mode, "compare");

		ItemDiffCallback callback = new ItemDiffCallback(ItemComparator.SAME_CONTENT, oldList, newList, mode);

		// Myers diff between the old and the new list
		androidx.recyclerview.widget.DiffUtil.DiffResult result = androidx.recyclerview.widget.DiffUtil.calculateDiff(callback);
		Intrinsics.checkNotNullExpressionValue(result, "DiffUtil.calculateDiff(o\u2026e() = new.size\n        })");

		// Dispatch the collected changes to the adapter
		result.dispatchUpdatesTo(adapter);

	}
}
