/*
 * An adapter delegate that claims large title entries of a list and binds their text into the
 * linear-item layout through data binding.
 */
package section

import adapterdelegate.AdapterDelegate
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.LinearItemBinding
import app.ui.titles.TitleItem
import com.e247.telmore.R

/** Draws a page's large title row (ListItem.LargeTitleItem, large_title_page_list_item) on the page's own background. */
class SectionDelegate : AdapterDelegate<List<Any?>>() {
    /**
     * Chosen only by the type of the item at the position.
     */
    override fun isForItem(position: Int, items: List<Any?>) = items[position] is ListItem.LargeTitleItem

    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.large_title_page_list_item, parent, false))

    /**
     * Payloads are ignored, and each bind sets a whole new TitleItem holding the entry's text.
     */
    override fun bindItem(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).binding.setItem(TitleItem((items[position] as ListItem.LargeTitleItem).text, 0))
        // Runs the pending binding at once, so a recycled row does not show its previous title for
        // a frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: LinearItemBinding) : RecyclerView.ViewHolder(binding.root)
}
