package download.playback

import zenvotor.ZenvoTor
import extensions.toCompletable
import download.playback.model.RadioPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import queue.QueueAddAction as PlayCommand

/**
 * Builds a radio play command from the loaded ZenvoTor and passes it to queueFactory. The
 * breadcrumb comes from the original request, not from the loaded radio.
 */
class PlaybackRequestMapper(
        val radioUseCase: RadioPlaybackHandler,
        val request: RadioPlaybackRequest
) : Function<ZenvoTor, Completable> {
    override fun apply(zenvoTor: ZenvoTor): Completable = zenvoTor
            .run {
                PlayCommand.Radio(
                        this,
                        request.breadCrumb
                )
            }.let { radioUseCase.queueFactory.toCompletable(it) }
}
