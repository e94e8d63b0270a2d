/*
 * Shows a loading row for each blank list item in a delegated RecyclerView list. The delegate
 * claims positions holding a BlankListItem and inflates the loading layout for them. It binds
 * nothing, because the row shows no item data.
 */
package app.loading

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import delegation.AdapterDelegate as ListAdapterDelegate
import app.listitem.ListItem
import app.ui.binding2.EmptyLayoutBinding
import com.e247.telmore.R

class LoadingItemAdapter : ListAdapterDelegate<List<Any>>(){

    override fun isForViewType(position: Int, items: List<Any>): Boolean {
        // Throws when position is outside items.
        return items[position] is ListItem.BlankListItem
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<EmptyLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.loading_page_list_item, parent, false)
        return LoadingViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }

    class LoadingViewHolder(binding : EmptyLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
