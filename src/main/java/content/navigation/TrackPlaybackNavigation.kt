/*
 * Maps an optional content preview to a Completable that sends a queue add action to the
 * navigator's trackPlaybackNavigator. After reportMissingContent returns false, the track is
 * wrapped in a one-item list. That list is paired with the constructor's mixed content link as a
 * ContentPlayable.Track and added at index 0 with the request's breadcrumb.
 */
package content.navigation

import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import j9.MiscUtils
import io.reactivex.rxjava3.core.Completable

/** Adds the track of the given preview to the queue at the first position. */
class TrackPlaybackNavigation<T, R>(
    private val navigator: StandardCollectionItemClickUseCase,
    private val navigationState: ContentItemDetailRequest,
    private val content: ContentPreview.MixedContent,
) : Function<Optional<ContentPreview>, Completable> {

    override fun apply(content: Optional<ContentPreview>): Completable {
        // Returns Completable.complete() without touching the queue when reportMissingContent returns true.
        return if (navigator.reportMissingContent(content, navigationState, this.content)) {
            Completable.complete()
        } else {
            // The cast throws ClassCastException unless the preview is a track.
            val list = MiscUtils.listOfSingle(content.get() as ContentPreview.Track)
            // This is the link of the mixed content given to the constructor, not the track's own
            // link.
            val link = this.content.contentLink
            val item = RenbeToQueueItem.Item(ContentPlayable.Track(list, link))
            val position = QueueAddPosition.Index(0)
            val breadCrumb = navigationState.analyticsBreadCrumb
            val addAction = QueueAddAction.Add(item, position, breadCrumb, false)
            MiscUtils.toCompletableWithArg(navigator.trackPlaybackNavigator, addAction)
        }
    }
}
