/*
 * Waits for the DelayProvider's completable to finish, then pauses playback; pause() is called
 * when build runs but subscribed only after the delay.
 */
package player.control

import app.playback.delay.DelayProvider
import app.playback5.PlaybackControls
import extensions.toCompletable
import io.reactivex.rxjava3.core.Completable

class DelayedPauseAction(
    private val playbackSource: PlaybackControls,
    private val delayProvider: DelayProvider
) : DelayedPauseUseCase {
    override fun build(): Completable {
        return delayProvider.toCompletable().andThen(playbackSource.pause())
    }
}
