/*
 * Callback that appends the tracks it receives to a held list, then queues that list with the
 * artist link as one playable at the clicked item's position.
 */
package showall

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_ui.talleTia.ShowAllViewModel
import music.page_ui.content_click.bus.ContentItemClickedEvent
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

class PlayTracksCallback(
        val tracks: ArrayList<ContentPreview.Track>,
        val items: ContentLink.Artist,
        val viewModel: ShowAllViewModel,
        val clickedEvent: ContentItemClickedEvent
) : (List<ContentPreview.Track>) -> Unit {

    override fun invoke(p1: List<ContentPreview.Track>) {
        // Appends rather than replaces, so repeated calls accumulate, and the same list object is
        // passed to ContentPlayable.Track.
        tracks.addAll(p1)
        // The action goes straight to the view model's player controller, carrying the show-all
        // breadcrumb.
        QueueAddAction
                .Add(
                        RenbeToQueueItem
                                .Item(ContentPlayable.Track(tracks, items)),
                        QueueAddPosition.Index(clickedEvent.position),
                        viewModel.showAllParameters.analyticsNavigationBreadCrumb,
                        false
                ).let(viewModel.playerController::accept)
    }
}
