/*
 * A list item delegate for SearchHistoryTitle entries. It is chosen when the item at a position
 * has that type, it inflates the search_history_title layout into a data-bound view holder, and it
 * binds the title item to it.
 */
package app.search.history

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import delegation.AdapterDelegate as ItemDelegate
import app.listitem.ListItem.SearchHistoryTitle
import app.ui.binding2.TitleItemBinding
import com.e247.telmore.R

class SearchHistoryTitleAdapter : ItemDelegate<List<Any>>() {

    override fun isForViewType(position: Int, items: List<Any>): Boolean {
        return items[position] is SearchHistoryTitle
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The cast relies on isForViewType having matched this position. Payloads are ignored and
        // the whole item is rebound.
        val item = items[position] as SearchHistoryTitle

        (holder as SearchHistoryTitleViewHolder).binding.item = item
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil
            .inflate<TitleItemBinding>(
                layoutInflater,
                R.layout.search_history_title,
                parent,
                false
            )

        return SearchHistoryTitleViewHolder(binding)
    }

    /**
     * Holds the binding so that onBindViewHolder can set the item without looking the view up
     * again.
     */
    class SearchHistoryTitleViewHolder(internal val binding: TitleItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
