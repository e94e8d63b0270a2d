/*
 * Draws queue list track rows: it claims CollectionTarget items, inflates queue_track_item and
 * binds the target's collection as the row's item.
 */
package queuelist

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.playback.titles.PlaybackTarget as QueueListItem
import app.queue.binding.QueueTrackItemBinding as QueueTrackBinding
import com.e247.telmore.R
import delegation.ItemDelegate

class TrackDelegate : ItemDelegate() {

  override fun isForViewType(position: Int, items: List<Any>): Boolean =
    items[position] is QueueListItem.CollectionTarget

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<QueueTrackBinding>(
      layoutInflater,
      R.layout.queue_track_item,
      parent,
      false
    )
    return TrackViewHolder(binding)
  }

  override fun onBindViewHolder(
    items: List<Any>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    holder as TrackViewHolder
    val entity = items[position] as QueueListItem.CollectionTarget
    holder
      .binding
      .apply {
        // QueueListAdapter.isSwipeable reads this item's clickableFlag, so the swipe check follows
        // the last bind.
        item = entity.collection
        // Runs the binding now so the row shows the new item before it is measured and drawn.
        executePendingBindings()
      }
  }

  class TrackViewHolder(
    val binding: QueueTrackBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
