package app.playback.status

import app.channel.ChannelApi
import app.media.MediaAction
import app.playback.post.PostPlaybackAction
import io.reactivex.rxjava3.core.Completable

/**
 * Sends the playback engine its stop, which leaves the player idle.
 */
class PlayerIdleSource(private val channel: ChannelApi) : PostPlaybackAction {
    override fun build(): Completable = Completable.fromAction { channel.actions.send(MediaAction.Stop) }
}
