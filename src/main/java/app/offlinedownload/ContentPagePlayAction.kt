/*
 * Queues a content page for playback. When every item is loaded, the known tracks are queued at
 * once. Otherwise contentRepository first resolves the complete playable from the page link, the
 * loaded tracks and endCursor, and PlayableMapper handles the result.
 */
package app.offlinedownload

import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import app.core.function.Consumer
import app.resources.StringResolver
import dialog.event.DialogEvent
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.QueueAddAction
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings

internal class ContentPagePlayAction(
    private val contentRepository: ContentPlayableSource,
    val playbackAnalytics: ZenvaLixSettings,
    override val showDialog: Consumer<DialogEvent>,
    override val resources: StringResolver
) : ContentPagePlayUseCase {

    /**
     * Inside with(request), plain this is the request, so the action passes itself to
     * PlayableMapper as this@ContentPagePlayAction. The true branch does nothing until the
     * Completable is subscribed.
     */
    override fun map(request: ContentPagePlayRequest): Completable = with(request) {
        when (allItemsLoaded) {
            true -> Completable.fromAction {
                // The loaded tracks are played as they are, with the page's link as their parent.
                val playable = ContentPlayable.Track(loadedTracks.orEmpty(), contentPreview.contentLink)
                // startAs and the breadcrumb come straight from the request. An exception thrown
                // here fails the Completable instead of escaping.
                playbackAnalytics.accept(QueueAddAction.Add(RenbeToQueueItem.Item(playable), startAs, analyticsNavigationBreadCrumb, false))
            }
            // Not everything is loaded yet, so resolve the full playable first.
            false -> {
                // contentRepository.map is called as soon as map runs, not at subscription.
                contentRepository
                    .map(ContentPlayableRequest(contentPreview.contentLink, loadedTracks, endCursor))
                    .flatMapCompletable(PlayableMapper(request, this@ContentPagePlayAction))
            }
        }
    }
}
