/*
 * Turns the restart decision for a preload error into the controller action to run. It logs the
 * decision's class name under the controller's tag. For RestartFromError it prepares the same
 * source and track again. For Finished it releases the preloading player, and for Idle it makes a
 * call carrying a message and then releases as well.
 */
package preload

import androidx.activity.q_2
import logging.ErrorLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import playback2.PlaybackRestartState
import player.events.PreloadRequest
import mediasource.MediaSourceHolder

internal class ErrorResolver(
    private val controller: PreloadController,
    private val source: MediaSourceHolder,
    private val track: ContentPreview.Track
) : Function<PlaybackRestartState, Completable> {
    override fun apply(errorEvaluation: PlaybackRestartState): Completable {
        ErrorLogger.log(controller.logTag + " " + errorEvaluation::class.java.simpleName)
        return when (errorEvaluation) {
            is PlaybackRestartState.RestartFromError -> {
                controller.preparePlayer(PreloadRequest(source, track))
            }
            is PlaybackRestartState.Finished -> controller.release()
            PlaybackRestartState.Idle -> {
                q_2.k("We should not allow external resolution right now from preloading errors. Do not skip forward for example, if it is a preloading error.")
                controller.release()
            }
        }
    }
}
