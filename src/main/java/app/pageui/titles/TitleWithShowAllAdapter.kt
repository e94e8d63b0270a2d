/*
 * Adapter delegate for TitleWithShowAllListItem rows. isForViewType claims those positions,
 * onCreateViewHolder inflates the title_with_show_all data-binding layout into a TitleViewHolder,
 * and onBindViewHolder casts the holder and item back before setting the item on the binding.
 */
package app.pageui.titles

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem as PageItem
import app.ui.binding2.TextActionBinding
import com.e247.telmore.R
import og.AdapterDelegate

class TitleWithShowAllAdapter : AdapterDelegate() {
    override fun isForViewType(position: Int, items: List<*>): Boolean = items[position] is PageItem.TitleWithShowAllListItem

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        // This throws ClassCastException if it receives a holder that onCreateViewHolder did not
        // create.
        val vh = holder as TitleViewHolder
        val item = items[position] as PageItem.TitleWithShowAllListItem
        vh.binding.setItem(item)
    }

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<TextActionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.title_with_show_all,
            parent,
            false
        )
        return TitleViewHolder(binding)
    }

    class TitleViewHolder(val binding: TextActionBinding) : RecyclerView.ViewHolder(binding.root)
}
