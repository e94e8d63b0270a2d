/*
 * Supplies the titles pager's adapter, accepts queue projections and reports the current index.
 */
package app.swipeable.queue

import androidx.recyclerview.widget.RecyclerView
import app.playqueue.projection.SwipeableQueueProjection

interface SwipeableQueueAdapterProvider {
        fun createAdapter(): RecyclerView.Adapter<*>?
        fun setQueue(projection: SwipeableQueueProjection)
        fun getCurrentIndex(): Int
}
