/*
 * Renders header rows of the radio queue list by claiming positions that hold a
 * HeaderQueueListItem, inflating a data-bound label layout and binding the header presenter as its
 * model.
 */
package live.radio.queue

import adapter.ViewTypeDelegate as ItemDelegate
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.queue.binding.LabelBinding
import com.e247.telmore.R

class HeaderQueueItemDelegate : ItemDelegate() {
    override fun isForViewType(position: Int, items: Any?): Boolean {
        // The items argument must be a List, and any other type throws ClassCastException.
        return (items as List<*>)[position] is ZenvoTorQueueListItem.HeaderQueueListItem
    }

    /**
     * Assumes the holder came from onCreateViewHolder here and the item passed isForViewType;
     * payloads are ignored, so every bind is a full rebind.
     */
    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        (holder as HeaderViewHolder).apply {
            (items as List<*>)[position].let { item ->
                binding.setModel(
                    (item as ZenvoTorQueueListItem.HeaderQueueListItem).header)
            }
        }
    }

    override fun onCreateViewHolder(view: RecyclerView): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(view.context),
                R.layout.live_radio_queue_header_item,
                view,
                false
            )
        )
    }

    class HeaderViewHolder(val binding: LabelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
