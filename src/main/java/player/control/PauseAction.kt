/*
 * Pauses playback by returning PlaybackControls.pause() as the use case's Completable.
 */
package player.control

import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable

class PauseAction(
    private val playbackSource: PlaybackControls
) : PauseUseCase {
    override fun build(): Completable {
        return playbackSource.pause()
    }
}
