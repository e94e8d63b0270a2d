/*
 * Serves the ListItem.QueueStatus entries of a RecyclerView's mixed item list: a claims their
 * positions, c inflates the row's holder, and b builds the row model with the factory and sets it
 * on the binding.
 */
package app.ui.queuestatus

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listitem.ListItem
import app.ui.binding2.NavigateItemBinding
import com.e247.telmore.R
import og.b_2

/** Draws a page's download queue status row (ListItem.QueueStatus) in queue_status_page_list_item; a tap runs the row's action. */
class QueueStatusDelegate(private val factory: ContentFactoryProduct) : b_2<Any>() {

    override fun a(position: Int, items: Any?): Boolean = (items as List<*>)[position] is ListItem.QueueStatus

    override fun b(items: Any?, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast relies on a having claimed this position, so the item here is a QueueStatus.
        val status = (items as List<*>)[position] as ListItem.QueueStatus
        (holder as QueueStatusViewHolder).binding.setItem(factory.create(status))
    }

    /**
     * Inflated without attaching to the parent, because the RecyclerView adds the holder's view
     * itself.
     */
    override fun c(parent: RecyclerView): RecyclerView.ViewHolder = QueueStatusViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.queue_status_page_list_item, parent, false)
    )

    class QueueStatusViewHolder(val binding: NavigateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
