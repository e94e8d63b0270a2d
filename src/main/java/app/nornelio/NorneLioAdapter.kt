/*
 * Adapter that holds queue tracks wrapped with the current loading flag and hands binding to a
 * CoverDelegateAdapter registered in init. setQueue and onLoadingChanged each rebuild the whole
 * list and then call h(). The loading field carries the latest flag into later setQueue calls.
 */
package app.nornelio

import androidx.recyclerview.widget.RecyclerView
import app.playqueue.projection.SwipeableQueueProjection
import app.swipeable.queue.SwipeableQueueAdapterProvider
import music.queue_api.playqueue.domain.model.LaneType
import og.d_2

internal class NorneLioAdapter : d_2<List<CoverDisplayingQueueTrack>>(),
    SwipeableQueueAdapterProvider,
    LoadingListener {

    private var loading = false

    init {
        p()
        C.a(CoverDelegateAdapter())
    }

    override fun getItemId(position: Int): Long {
        // The stable id uses only the most significant 64 bits of the track uid.
        return D[position].queueTrack.uid.mostSignificantBits
    }

    /**
     * Returns the first index whose lane is Current. If none matches, the -1 from indexOfFirst is
     * coerced to 0.
     */
    override fun getCurrentIndex(): Int =
        D.indexOfFirst {
            it.queueTrack.laneType == LaneType.Current
        }.coerceAtLeast(0)

    override fun createAdapter(): RecyclerView.Adapter<*> = this

    override fun setQueue(projection: SwipeableQueueProjection) {
        D = projection.queueTracks.map {
            CoverDisplayingQueueTrack(it, loading)
        }
        h()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        loading = isLoading
        // Before any list has been set, only the flag is stored.
        val items = D ?: return
        D = items.map { CoverDisplayingQueueTrack(it.queueTrack, isLoading) }
        h()
    }
}
