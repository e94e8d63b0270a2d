package app.playqueue.usecase

import app.playrequest.model.QueueAddAction
import app.playrequest.model.QueueAddPosition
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
     * The queue position decides the target. AfterTrack goes to songPlayer with its index,
     * Immediate goes to videoPlayer, and Last goes to trackPlayer.
     */
    override fun apply(playable: ContentPlayable): CompletableSource {
        val location = playRequest.breadcrumb
        return when (val queueAddPosition = playRequest.position) {
            is QueueAddPosition.AfterTrack -> useCase.songPlayer.handle(
                TrackCollectionToQueueRequest(
                    playable,
                    queueAddPosition.index,
                    location,
                    false
                )
            )
            is QueueAddPosition.Immediate -> {
                // Only the Immediate path passes skipQueueUpdate on. The AfterTrack request always
                // passes false, and Last passes nothing.
                useCase.videoPlayer.handle(
                    QuickPlayRequest(
                        playable,
                        location,
                        playRequest.skipQueueUpdate
                    )
                )
            }
            is QueueAddPosition.Last -> useCase.trackPlayer.handle(
                AddTransformer(
                    playable,
                    location
                )
            )
        }
    }
}
