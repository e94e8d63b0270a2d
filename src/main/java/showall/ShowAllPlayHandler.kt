/*
 * Rx mapper that queues a loaded playable at the clicked item's position on the show-all view
 * model's player controller, then returns Unit cast to R.
 */
package showall

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_ui.talleTia.ShowAllViewModel
import music.page_ui.content_click.bus.ContentItemClickedEvent
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

 class ShowAllPlayHandler<T : Any, R : Any>(
        val viewModel: ShowAllViewModel,
        val clickedEvent: ContentItemClickedEvent
) : Function<T, R> {
    override fun apply(contentPlayable: T): R {
        // Queuing happens as a side effect of mapping, and a non-ContentPlayable input throws
        // ClassCastException before anything is queued.
        viewModel.playerController.accept(
                QueueAddAction
                        .Add(
                                RenbeToQueueItem
                                        .Item(contentPlayable as ContentPlayable),
                                QueueAddPosition.Index(clickedEvent.position),
                                viewModel.showAllParameters.analyticsNavigationBreadCrumb,
                                false
                        )
        )
        // The cast is unchecked, so callers must pick an R that Unit fits, such as Unit or Any.
        return Unit as R
    }
}
