/*
 * An adapter delegate that claims medium title entries of a list and binds their text into the
 * item-title layout through data binding.
 */
package section

import adapterdelegate.AdapterDelegate
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.ItemTitleBinding
import com.e247.telmore.R
import linear.LinearItem

/** Draws a list's medium title row (ListItem.MediumTitleItem, medium_title_page_item), as the search start page's explore title. */
class MediumTitleDelegate : AdapterDelegate<List<Any?>>() {
    /**
     * Chosen only by the type of the item at the position.
     */
    override fun isForItem(position: Int, items: List<Any?>) = items[position] is ListItem.MediumTitleItem

    /**
     * Inflated without attaching to the parent, since the RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.medium_title_page_item, parent, false))

    /**
     * The text is wrapped in a LinearItem with View.VISIBLE, so each bound title is set visible.
     * Payloads are ignored.
     */
    override fun bindItem(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).binding.setItem(LinearItem((items[position] as ListItem.MediumTitleItem).text, View.VISIBLE))
        // Applies the binding now, so the row shows the new text in this layout pass instead of
        // the next frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
