/*
 * Shows FAB menu entries as inflated rows and passes a tapped row's entry to clickListener.
 */
package app.dashboard.fabmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.galterel.androidenduser.R

class FabMenuAdapter(
    private val context: Context,
    val clickListener: (entry: FabMenuEntry) -> Unit
) : RecyclerView.Adapter<FabMenuAdapter.FabMenuViewHolder>() {

    /**
     * Filled from outside; nothing here calls the notify methods, so callers do that after editing
     * the list.
     */
    val entries: MutableList<FabMenuEntry> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FabMenuViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_fab_menu_entry, parent, false)
        return FabMenuViewHolder(view)
    }

    override fun getItemCount() = entries.size

    override fun onBindViewHolder(holder: FabMenuViewHolder, position: Int) {
        val entry = entries[position]
        val group = holder.itemView as ViewGroup
        // Only the row's first child is used; if it is not a TextView, the row shows no title.
        group.getChildAt(0)?.apply {
            if (this is TextView) text = group.context.getText(entry.title)
        }

        holder.itemView.setOnClickListener { clickListener(entry) }
    }

    inner class FabMenuViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Lets holder code reach the owning adapter.
         */
        val adapter: FabMenuAdapter
            get() = this@FabMenuAdapter
    }
}
