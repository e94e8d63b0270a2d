/*
 * Queues a single-track request through playbackUseCase. The track's parent link decides what is
 * added: either the lone track or the whole parent content item.
 */
package download.playback

import download.playback.model.PlaybackRequest
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.QueueAddAction
import queue.RenbeToQueueItem
import queue.QueueAddPosition
import zenvalix.ZenvaLixSettings as ArtistRadioSettings

class TrackPlaybackHandler(val playbackUseCase: ArtistRadioSettings) : TrackPlaybackConsumer {
    override fun accept(request: PlaybackRequest.Track) {
        val preview = request.preview
        // A null or Search parent queues a one-item Track playable built from the preview and its
        // own link. Any other parent is queued as a ContentItem instead.
        when (val parentLink = preview.contentLink.parentLink) {
            // Both branches use the same position rule: shuffle wins; otherwise Index(position) is
            // used, with a null position treated as 0. For example, shuffle false with position
            // null gives Index(0).
            null, is ContentLink.Search -> playbackUseCase.accept(
                    QueueAddAction.Add(
                            RenbeToQueueItem.Item(
                                    ContentPlayable.Track(listOf(preview),
                                            preview.contentLink)
                            ),
                            if (request.shuffle) QueueAddPosition.Shuffle else QueueAddPosition.Index(request.position
                                    ?: 0), request.breadCrumb, false
                    )
            )
            else -> playbackUseCase.accept(
                    QueueAddAction.Add(
                            RenbeToQueueItem.ContentItem(parentLink),
                            if (request.shuffle) QueueAddPosition.Shuffle else QueueAddPosition.Index(request.position
                                    ?: 0), request.breadCrumb, false
                    )
            )
        }
    }
}
