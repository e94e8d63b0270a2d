/*
 * Binds a queue list to a RecyclerView from layout data: the first non-null list builds and wires
 * a QueueListAdapter, and later lists replace its items and redraw all rows.
 */
package queuelist

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.playback.titles.PlaybackTarget as QueueListItem
import app.queue4.QueueConsumer
import app.source.Injector
import app.swipe.SwipeToDeleteCallback

object QueueListBindings {

  @BindingAdapter("queueListItems")
  @JvmStatic
  fun setQueueListItems(
    view: RecyclerView, items: List<QueueListItem>?
  ) {
    // A null list leaves the view unchanged.
    items?.let {

      when (val adapter = view.adapter) {
        is QueueListAdapter -> {
          adapter.items = it
          adapter.notifyDataSetChanged()
        }
        else -> {
          val injector = Injector.inject<QueueConsumer>(QueueConsumer::class.java)
          val newAdapter = QueueListAdapter()
          val swipeCallback = SwipeToDeleteCallback(newAdapter, view.context)
          val helper = ItemTouchHelper(swipeCallback)
          (injector.value as QueueConsumer?)?.let {
            newAdapter.publishQueueDropUseCase = it
          }

          newAdapter.setupDelegates()
          newAdapter.delegatesManager.addDelegate(TrackDelegate())
          newAdapter.delegatesManager.addDelegate(HeaderDelegate())
          newAdapter.items = it
          view.adapter = newAdapter
          helper.attachToRecyclerView(view)
        }
      }
    }
  }
}
