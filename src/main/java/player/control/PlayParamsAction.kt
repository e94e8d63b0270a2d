/*
 * Starts playback with the given PlayParams by returning PlaybackControls.startPlayback(params)
 * directly, with no stop or follow-up step.
 */
package player.control

import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable
import playrequest.PlayParams

class PlayParamsAction(
    private val playbackSource: PlaybackControls
) : PlayParamsUseCase {
    override fun map(params: PlayParams): Completable {
        return playbackSource.startPlayback(params)
    }
}
