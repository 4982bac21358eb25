/*
 * RecyclerView adapter that shows TranslationEntity key/value pairs, one row per list entry. Each
 * row inflates row_joker_devices, then binding writes the entity's key into txtKey and its value
 * into txtValue. The ViewHolder caches the views it looks up by ID, so binding a recycled row
 * again skips findViewById.
 */
package app.device.scenario;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.TranslationEntity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationAdapter extends RecyclerView.Adapter {
    /**
     * The adapter reads this list directly on every bind and count. After the list is replaced or
     * changed, a notify call is needed for the RecyclerView to redraw.
     */
    public ArrayList<TranslationEntity> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes a position from 0 to getItemCount()-1. A null entry at that position
        // fails the check below.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");
        TranslationEntity translationEntity = (TranslationEntity) item;
        Intrinsics.checkNotNullParameter(translationEntity, "translationEntity");
        TextView keyView = (TextView) holder.findCachedView(R.id.txtKey);
        Intrinsics.checkNotNullExpressionValue(keyView, "txtKey");
        keyView.setText(translationEntity.getKey());
        TextView valueView = (TextView) holder.findCachedView(R.id.txtValue);
        Intrinsics.checkNotNullExpressionValue(valueView, "txtValue");
        valueView.setText(translationEntity.getValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ViewHolder(parent);
    }

    public TranslationAdapter(ArrayList<TranslationEntity> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Maps each view ID to its found View. It is created on the first lookup.
         */
        public HashMap viewCache;

        public View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            View view = (View) this.viewCache.get(id);
            // A cached null looks the same as a miss, so an ID absent from the row is searched
            // again on every call.
            if (view == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    return null;
                }
                view = itemView.findViewById(id);
                this.viewCache.put(id, view);
            }
            return view;
        }

        public ViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // so the row's layout parameters are applied.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_joker_devices, parent, false));
        }
    }
}
