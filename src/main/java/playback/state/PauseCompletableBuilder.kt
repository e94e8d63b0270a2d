/*
 * build() returns the controller's stop() completable directly, delegating the whole action to the
 * PlaybackController.
 */
package playback.state

import io.reactivex.rxjava3.core.Completable
import player.PlaybackController

/**
 * Builds a completable that stops playback.
 */
class PauseCompletableBuilder(
    val pauseController: PlaybackController
) : PauseBuilder {

    override fun build(): Completable {
        return pauseController.stop()
    }
}
