/*
 * Second step of playing a mixed-content preview in the car: it receives the resolved preview, if
 * there is one, and starts playback. A missing preview is logged and completes without playing. A
 * track is added to the queue at index 0 through the playback controller, together with the
 * current breadcrumb. Any other preview goes back to the use case's playPreview with the index and
 * shuffle flag held here and the downloaded flag from the original request.
 */
package androidauto

import extensions.toCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import logging.ErrorLogger
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

class PlayPreviewStep(
    val useCase: PlayPreviewUseCase,
    val index: Int,
    val playShuffled: Boolean,
    val request: PlayAndroidAutoContentPreviewRequest,
) : Function<Optional<ContentPreview>, Completable> {

    override fun apply(contentPreview: Optional<ContentPreview>): Completable {
        if (!contentPreview.isPresent) {
            ErrorLogger.log(
                NullPointerException(
                    "IPlayAndroidAutoContentPreviewUseCase - cannot get an item to play, optional null"
                )
            )
            // Completing instead of failing lets the calling chain end normally after the log.
            return Completable.complete()
        }

        val unwrappedPreview = contentPreview.get()

        if (unwrappedPreview is ContentPreview.Track) {
            return useCase.playbackController.toCompletable(
                QueueAddAction.Add(
                    RenbeToQueueItem.Item(
                        ContentPlayable.Track(
                            listOf(unwrappedPreview),
                            unwrappedPreview.contentLink,
                        )
                    ),
                    QueueAddPosition.Index(0),
                    useCase.breadcrumbProvider.get(),
                    false
                )
            )
        }

        return useCase.playPreview(
            previewRequest = unwrappedPreview,
            index = index,
            shuffle = playShuffled,
            downloads = request.isDownloaded
        )
    }
}
