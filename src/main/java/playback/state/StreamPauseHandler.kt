/*
 * Turns a ZenvoTor into a Completable that pauses current playback and then plays that stream's
 * streamUrl.
 */
package playback.state

import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable
import zenvotor.ZenvoTor
import player.PlaybackController

/**
 * Pauses current playback, then plays the given stream.
 */
class StreamPauseHandler(
    val pauseSource: PlaybackControls,
    val pauseMapper: PlaybackController
) : StreamPauseMapper {

    override fun map(input: ZenvoTor): Completable {
        val target = input.streamUrl
        val controlTargets = pauseSource.pause()
        val pauseAction = pauseMapper.play(target)

        // andThen subscribes to the play completable only after the pause completes, so an error
        // from the pause ends the chain without playing.
        return controlTargets.andThen(pauseAction)
    }
}
