/*
 * Shows the play queue list and reacts to gestures: a move swaps two rows locally, dismissing a
 * clickable track sends a Remove click event, and drag-and-drop publishes the list.
 */
package queuelist

import androidx.recyclerview.widget.RecyclerView
import app.playback.titles.PlaybackTarget as QueueListItem
import app.queue4.QueueConsumer
import app.swipe.SwipeCallbackListener
import app.swipe.SwipeAction
import app.wrappers.ClickEvent
import delegation.DelegationAdapter
import playqueue.ops.QueueDropEvent

class QueueListAdapter : DelegationAdapter<List<QueueListItem>>(), SwipeCallbackListener {
  /**
   * Must be assigned before a drag-and-drop action arrives, or reading it throws.
   */
  lateinit var publishQueueDropUseCase: QueueConsumer

  override fun onItemMoved(fromPosition: Int, toPosition: Int) {
    if ((fromPosition >= 0) && (toPosition >= 0)) {
      items = items
        .toTypedArray()
        .let {
          // Swaps rather than shifts: it[toPosition] is read first, also writes the from value
          // there, then the read value goes to fromPosition, so [A,B,C] moved 0 to 2 becomes
          // [C,B,A].
          it[fromPosition] = it[toPosition].also { swap -> it[toPosition] = it[fromPosition] }
          it.toList()
        }
      notifyDataSetChanged()
    }
  }

  override fun getItemId(position: Int): Long {
    return items[position].id
  }

  override fun isSwipeable(viewHolder: RecyclerView.ViewHolder): Boolean = when (viewHolder) {
    is TrackDelegate.TrackViewHolder -> viewHolder.binding.item?.clickableFlag == true
    else -> false
  }

  override fun onItemDismissed(position: Int) {
    when (val target = items[position]) {
      is QueueListItem.CollectionTarget -> {
        target.collection.apply {
          if (clickableFlag) {
            queueListItemClickUseCase.accept(ClickEvent(queueTrack, ClickEvent.EventOrigin.Remove))
          }
        }
      }

      is QueueListItem.TrackTarget -> Unit
    }
  }

  override fun onSwipeAction(position: Int, action: SwipeAction) {
    when (action) {
      SwipeAction.DRAG_AND_DROP -> publishQueueDropUseCase.accept(QueueDropEvent(items, position))
      else -> Unit
    }
  }
}
