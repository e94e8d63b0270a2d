/*
 * Resets the player by returning PlaybackControls.reset() as the use case's Completable.
 */
package player.control

import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable

class ResetAction(
    private val playbackSource: PlaybackControls
) : ResetUseCase {
    override fun build(): Completable {
        return playbackSource.reset()
    }
}
