package app.playback.status

import app.playback.post.PostPlaybackAction
import app.playback5.PlaybackControls
import io.reactivex.rxjava3.core.Completable

/**
 * Stops the player, which leaves it idle. (The engine's stop, MediaAction.Stop, is what runs this
 * step: sending it again from here sent it without end.)
 */
class PlayerIdleSource(private val controls: PlaybackControls) : PostPlaybackAction {
    override fun build(): Completable = controls.reset()
}
