package app.mymusic.nav

import adapterdelegate.AdapterDelegate
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.NavigateItemBinding
import app.ui.queuestatus.QueueStatusModel
import com.e247.telmore.R

/**
 * Draws my music's category rows (ListItem.IdentifiedActionItem, as MyMusicItemsLoader builds them: its count is the
 * icon, its sizeDimen the title) as navigate rows (queue_status_page_list_item); a tap runs the row's action.
 */
class MyMusicCategoryDelegate : AdapterDelegate<List<Any?>>() {
    override fun isForItem(position: Int, items: List<Any?>) = items[position] is ListItem.IdentifiedActionItem

    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.queue_status_page_list_item, parent, false))

    override fun bindItem(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val item = items[position] as ListItem.IdentifiedActionItem
        val binding = (holder as ViewHolder).binding
        binding.setItem(QueueStatusModel(binding.root.context.getString(item.sizeDimen), item.action))
        binding.executePendingBindings()
        binding.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.count, 0, 0, 0)
    }

    class ViewHolder(val binding: NavigateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
