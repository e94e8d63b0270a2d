package app.playqueue.usecase

import queue.QueueAddAction
import queue.QueueAddPosition
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable
import playback.queue.AddTransformer
import playback.quickplay.QuickPlayRequest
import queue2.TrackCollectionToQueueRequest

class PlayableToActionFunction(
    val playRequest: QueueAddAction.Add,
    val useCase: PlayContentUseCaseImpl
) : Function<ContentPlayable, CompletableSource> {
    /**
     * The queue position decides the target. Index goes to songPlayer with its index,
     * Default goes to videoPlayer, and Shuffle goes to trackPlayer.
     */
    override fun apply(playable: ContentPlayable): CompletableSource {
        val location = playRequest.breadcrumb
        return when (val queueAddPosition = playRequest.position) {
            is QueueAddPosition.Index -> useCase.songPlayer.handle(
                TrackCollectionToQueueRequest(
                    playable,
                    queueAddPosition.index,
                    location,
                    false
                )
            )
            is QueueAddPosition.Default -> {
                // Only the Default path passes skipQueueUpdate on. The Index request always
                // passes false, and Shuffle passes nothing.
                useCase.videoPlayer.handle(
                    QuickPlayRequest(
                        playable,
                        location,
                        playRequest.skipQueueUpdate
                    )
                )
            }
            is QueueAddPosition.Shuffle -> useCase.trackPlayer.handle(
                AddTransformer(
                    playable,
                    location
                )
            )
        }
    }
}
