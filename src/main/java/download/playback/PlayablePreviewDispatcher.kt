/*
 * Dispatches a playback request by kind. Single-track requests go to trackHandler, and ZenvoTor
 * previews become a RadioPlaybackRequest for radioUseCase. Every other preview is queued as a
 * content item through mapper. The track and queue actions run inside CompletableFromAction, so
 * nothing happens until subscription, and a thrown exception becomes an error signal.
 */
package download.playback

import download.playback.model.PlaybackRequest
import download.playback.model.RadioPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentPreview
import queue.QueueAddAction
import queue.RenbeToQueueItem
import queue.QueueAddPosition
import zenvalix.ZenvaLixSettings as ArtistRadioSettings
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * The radio branch passes on only the content link and breadcrumb; request.shuffle affects only
 * the generic preview branch.
 */
class PlayablePreviewDispatcher(
        val trackHandler: TrackPlaybackConsumer,
        val radioUseCase: RadioPlaybackUseCase,
        val mapper: ArtistRadioSettings
) : PlayablePreviewUseCase {

    /**
     * Play the preview
     */
    override fun map(request: PlaybackRequest): Completable = when (request) {

        is PlaybackRequest.Track -> CompletableFromAction { trackHandler.accept(request) }
        is PlaybackRequest.Preview -> when (val preview = request.preview) {
            is ContentPreview.ZenvoTor -> RadioPlaybackRequest(preview.contentLink, request.breadCrumb)
                    .let(radioUseCase::map)
            else -> CompletableFromAction {
                // These previews start at position 0, or shuffled when the request asks for it.
                mapper.accept(QueueAddAction.Add(RenbeToQueueItem.ContentItem(preview.contentLink), if (request.shuffle) QueueAddPosition.Shuffle else QueueAddPosition.Index(0), request.breadCrumb, false))
            }
        }
    }
}
