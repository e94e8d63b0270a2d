/*
 * Shows the play queue in the swipeable mini player: setQueue swaps in the queue's tracks and
 * redraws all rows, and getCurrentIndex finds the Current-lane track.
 */
package miniplayer

import androidx.recyclerview.widget.RecyclerView
import app.talverel.FavouriteToggle
import app.playqueue.projection.SwipeableQueueProjection
import app.swipeable.queue.SwipeableQueueAdapterProvider
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import delegation.DelegationAdapter

class MiniPlayerAdapter(
  private val queue: FavouriteToggle
) : DelegationAdapter<List<QueueTrack>>(), SwipeableQueueAdapterProvider {
    init {
        setupDelegates()
        delegatesManager.addDelegate(MiniPlayerItemDelegate(queue))
    }

    override fun getItemId(position: Int): Long {
        // Ids use only the upper 64 bits of the track uid, so uids sharing those bits collide.
        return items[position].uid.mostSignificantBits
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return this
    }

    override fun getCurrentIndex(): Int {
        // indexOfFirst gives -1 when no track is in the Current lane, and clamping turns that into
        // 0, while a Current track at 3 stays 3.
        return maxOf(
            0, items.indexOfFirst { queueItem -> queueItem.laneType == LaneType.Current }
        )

    }

    override fun setQueue(projection: SwipeableQueueProjection) {
        items = projection.queueTracks
        notifyDataSetChanged()
    }
}
