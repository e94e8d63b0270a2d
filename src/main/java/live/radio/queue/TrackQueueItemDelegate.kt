/*
 * Renders track rows of the radio queue list by claiming positions that hold a TrackQueueListItem,
 * inflating a data-bound history row and binding its TrackQueueItem as the model.
 */
package live.radio.queue

import adapter.ViewTypeDelegate as ItemDelegate
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.queue.binding.QueueItemBinding
import com.e247.telmore.R

class TrackQueueItemDelegate : ItemDelegate() {
    override fun isForViewType(position: Int, items: Any?): Boolean {
        return (items as List<*>)[position] is ZenvoTorQueueListItem.TrackQueueListItem
    }

    /**
     * Payloads are ignored, so partial updates still rebind the whole model; wrong holder or item
     * types throw ClassCastException.
     */
    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        (holder as TrackViewHolder).apply {
            (items as List<*>)[position].let { item ->
                binding.setModel(
                    (item as ZenvoTorQueueListItem.TrackQueueListItem).track)
            }
        }
    }

    override fun onCreateViewHolder(view: RecyclerView): RecyclerView.ViewHolder {
        // Passing false for attachToParent leaves adding the row to the RecyclerView itself.
        return TrackViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(view.context),
                R.layout.live_radio_queue_history_item,
                view,
                false
            )
        )
    }

    class TrackViewHolder(val binding: QueueItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
