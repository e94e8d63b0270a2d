/*
 * Draws queue list header rows: it claims items that are TrackTargets, inflates queue_header_item
 * and binds the target's track as the lane state.
 */
package queuelist

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.playback.titles.PlaybackTarget as QueueListItem
import app.queue.binding.LaneTitleBinding
import com.e247.telmore.R
import delegation.ItemDelegate

class HeaderDelegate : ItemDelegate() {

  override fun isForViewType(position: Int, items: List<Any>): Boolean =
    items[position] is QueueListItem.TrackTarget

  override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<LaneTitleBinding>(
      layoutInflater,
      R.layout.queue_header_item,
      parent,
      false
    )
    return HeaderViewHolder(binding)
  }

  override fun onBindViewHolder(
    items: List<Any>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    holder as HeaderViewHolder
    holder
      .binding
      .apply {
        val entity = items[position] as QueueListItem.TrackTarget
        laneState = entity.track
        // Runs the binding now rather than on the next frame, so the row is measured with the new
        // lane state.
        executePendingBindings()
      }
  }

  /**
   * QueueListAdapter.isSwipeable returns false for this holder type, so header rows cannot be
   * swiped.
   */
  class HeaderViewHolder(
    val binding: LaneTitleBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
