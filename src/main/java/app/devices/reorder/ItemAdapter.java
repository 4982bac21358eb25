/*
 * Backs a RecyclerView with a list of ListItem rows, each drawn by the ItemAdapterDelegate
 * registered in holders under the row's view type. The list lives in an AutoNotifyProperty
 * delegate, so setItems, updateItems and replaceItem all go through a diff that notifies the view
 * of only the changed rows. The enable and highlight methods push one flag to every delegate and
 * then rebind all rows.
 */
package app.devices.reorder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.collection.SparseArrayCompat;

import kotlin.reflect.KProperty;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Property reference for items, passed to the delegate on every get and set and handed on to
	 * afterChange.
	 */
	public static final KProperty[] properties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ItemAdapter.class, "items", "getItems()Ljava/util/List;", 0))
    };

	public final kotlin.properties.ReadWriteProperty itemsDelegate;
	/**
	 * Maps view type to delegate; it needs an entry for every view type the items report, or
	 * creation and binding fail the non-null check.
	 */
	public final SparseArrayCompat<ItemAdapterDelegate> holders = new SparseArrayCompat();

    public ItemAdapter() {
        EmptyList c = EmptyList.INSTANCE;
		// Starts from Kotlin's empty list, so getItemCount is zero until the first setItems.
		AutoNotifyProperty le = new AutoNotifyProperty(c, c, this);
		this.itemsDelegate = le;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		ItemAdapterDelegate delegate = (ItemAdapterDelegate) this.holders.get(viewType, null);
		Intrinsics.checkNotNull(delegate);
		return delegate.createViewHolder(parent);
	}


	@Override
	public int getItemCount() {
		return getItems().size();
	}

	public final List<ListItem> getItems() {
		return (List) this.itemsDelegate.getValue(this, properties[0]);
	}

	@Override
	public int getItemViewType(int position) {
		// Negative positions return -1 without reading the list; positions past the end still
		// throw from get.
		if (position >= 0) {
			return ((ListItem)getItems().get(position)).getViewType();
		}
		return -1;
	}

	public void updateItems(List<? extends ListItem> newItems) {
		Intrinsics.checkNotNullParameter(newItems, "newItems");
		setItems(newItems);
	}

	public final void setItems(List<? extends ListItem> list) {
		Intrinsics.checkNotNullParameter(list, "<set-?>");
		this.itemsDelegate.setValue(this, properties[0], list);
	}

	public final void replaceItem(ListItem newItem) {
		Intrinsics.checkNotNullParameter(newItem, "changedItem");

		ArrayList arrayList = new ArrayList();

		// First pass finds the index of the first row that newItem.sameAs accepts, or -1 when none
		// does.
		Iterator it = getItems().iterator();
		int counter = 0;
		while (true) {
			if (it.hasNext()) {
				if (newItem.sameAs((ListItem)it.next())) {
					break;
				}
				counter++;
			} else {
				counter = -1;
				break;
			}
		}

		int counterNew = 0;
		// Second pass copies every row and puts newItem at that index: rows [A, B, C] with newItem
		// matching B give [A, newItem, C], while -1 copies the list unchanged.
		for (Object next : getItems()) {
			int index = counterNew + 1;
			ListItem item;
			if (counterNew < 0) {
				kotlin.collections.CollectionsKt.throwIndexOverflow();
				throw null;
			}
			ListItem listItem = (ListItem)next;

			if (counterNew == counter) {
				item = newItem;
			} else {
				item = listItem;
			}
			arrayList.add(item);
			counterNew = index;
		}
		// A new list leaves the current one intact, so the diff can compare the two.
		updateItems(arrayList);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		ItemAdapterDelegate delegate = (ItemAdapterDelegate) this.holders.get(getItemViewType(position));
		Intrinsics.checkNotNull(delegate);
		delegate.bindViewHolder(holder, (ListItem)getItems().get(position));
	}

	public final void setAllEnabled(boolean enabled) {
		// Each delegate is fetched by its key; notifyDataSetChanged then rebinds every row so the
		// new flag shows.
		int size = this.holders.size();
		for (int i = 0; i < size; i++) {
			int key = this.holders.keyAt(i);
			ItemAdapterDelegate delegate = (ItemAdapterDelegate) this.holders.get(key);
			if (delegate != null) {
				delegate.setEnabled(enabled);
			}
		}
		notifyDataSetChanged();
	}

	public final void enableAll() {
		int size = this.holders.size();
		for (int i = 0; i < size; i++) {
			int key = this.holders.keyAt(i);
			ItemAdapterDelegate delegate = (ItemAdapterDelegate) this.holders.get(key);
			if (delegate != null) {
				delegate.setHighlighted(true);
			}
		}
		notifyDataSetChanged();
	}

	public final void disableAll() {
		int size = this.holders.size();
		for (int i = 0; i < size; i++) {
			int key = this.holders.keyAt(i);
			ItemAdapterDelegate delegate = (ItemAdapterDelegate) this.holders.get(key);
			if (delegate != null) {
				delegate.setHighlighted(false);
			}
		}
		notifyDataSetChanged();
	}

}
